package unnamed

/** Builds a call-log list message (CalendarDetailsList) in the Kotlin proto-DSL form its callers use. */
fun calendarDetailsList(block: CalendarDetailsListDsl.() -> Unit): CalendarDetailsList {
    val dsl = CalendarDetailsListDsl(CalendarDetailsList.DEFAULT_INSTANCE.createBuilder())
    dsl.block()
    return ListRecordBuilders.buildCalendarDetailsList(dsl.builder)
}

class CalendarDetailsListDsl(val builder: ProtoBuilder<*>) {
    /** The list's page and count record. */
    var totalCount: Dimensions2?
        get() = (builder.b as CalendarDetailsList).target
        set(value) {
            ListRecordBuilders.setCalendarDetailsTarget(value, builder)
        }

    /** The call-log rows of the list. */
    val calendarDetails = Details()

    inner class Details {
        fun addAll(values: Iterable<*>) {
            builder.s()
            val message = builder.b as CalendarDetailsList
            if (!message.details.c()) {
                message.details = qpt.H(message.details)
            }
            AbstractMessageLite.f(values, message.details)
        }
    }
}
