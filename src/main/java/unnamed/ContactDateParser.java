/*
 * Converts contact dates between ISO-style strings and NumericRange messages, in both directions.
 * Strings that start with "--" are read as month and day only, and all others as year-month-day.
 * On the message side, bit 0x1 of startX_ marks that startY_ holds a year, and formatContactDate
 * tests that bit to pick the matching formatter. Both directions log and return null instead of
 * throwing when java.time rejects the value.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import java.util.Locale;

public final class ContactDateParser {
	private static final Logger3 logger;

	private static final DateTimeFormatter fullDateFormatter;
	/**
	 * Defaults the year to 2000 because a LocalDate needs one; 2000 is a leap year, so "--02-29"
	 * both parses and formats.
	 */
	private static final DateTimeFormatter yearlessDateFormatter;

	/**
	 * Example: "--03-15" gives month 3 and day 15 with no year bit, while "1990-07-04" also stores
	 * 1990 in startY_ and sets bit 0x1 of startX_.
	 */
	public static final NumericRange parseContactDate(final String dateString) {

		NumericRange result = null;
		try {
			if (StringUtils2.startsWith(dateString, "--", false)) {
				final LocalDate date = LocalDate.parse(dateString, yearlessDateFormatter);
				date.getClass();

				MessageBuilder builder = NumericRange.DEFAULT_INSTANCE.createBuilder();
				builder.getClass();
				ProtoHelpers.setMonth(date.getMonthValue(), builder);
				ProtoHelpers.setDay(date.getDayOfMonth(), builder);
				return ProtoHelpers.buildDate(builder);
			} else {
				final LocalDate date2 = LocalDate.parse(dateString, fullDateFormatter);
				date2.getClass();

				MessageBuilder builder2 = NumericRange.DEFAULT_INSTANCE.createBuilder();
				builder2.getClass();
				final int year = date2.getYear();
				builder2.ensureMutable();
				final NumericRange numericRange = (NumericRange) builder2.instance;
				// This bit is what formatContactDate later tests to decide that startY_ holds a
				// real year; without it the year would be dropped when the date is written back
				// out.
				numericRange.startX_ |= 0x1;
				numericRange.startY_ = year;
				ProtoHelpers.setMonth(date2.getMonthValue(), builder2);
				ProtoHelpers.setDay(date2.getDayOfMonth(), builder2);
				return ProtoHelpers.buildDate(builder2);
			}
		} catch (DateTimeException e) {
			((LogApi) ((LogApi) logger.atError()).withCause(e)
					.withLogSite("com/google/android/apps/restore/osmigration/common/DateStringParserKt",
							"toContactDate", 28, "DateStringParser.kt"))
					.log("Failed to parse date: %s", dateString);
			// Any string that its formatter rejects, such as "2021-13-01", ends here and yields
			// null.
			return result;
		}
	}

	public static final String formatContactDate(final NumericRange contextDate) {
		try {
			// With bit 0x1 clear there is no year, so the date is built in 2000 only to check
			// month and day before printing "--MM-dd".
			if ((contextDate.startX_ & 0x1) == 0x0) {
				final int endX = contextDate.endX_;
				// Months outside 1 to 12 are logged here and give null, while a bad day such as 31
				// in month 4 makes LocalDate.of throw and is handled below.
				if (1 <= endX ? (endX < 13) : false) {
					final LocalDate date = LocalDate.of(2000, contextDate.endX_, contextDate.endY);
					date.getClass();
					return date.format(ContactDateParser.yearlessDateFormatter);
				}
				((LogApi) ContactDateParser.logger.atError()
						.withLogSite("com/google/android/apps/restore/osmigration/common/DateStringParserKt",
								"formatDateWithoutYear", 71, "DateStringParser.kt"))
						.log("Invalid month (%s) in contact date: %s", contextDate.endX_, contextDate);
				return null;
			} else {
				final int endX2 = contextDate.endX_;
				if (1 <= endX2 ? (endX2 < 13) : false) {
					final LocalDate date2 = LocalDate.of(contextDate.startY_, contextDate.endX_, contextDate.endY);
					date2.getClass();
					return date2.format(ContactDateParser.fullDateFormatter);
				}
				((LogApi) ContactDateParser.logger.atError()
						.withLogSite("com/google/android/apps/restore/osmigration/common/DateStringParserKt",
								"formatDateWithYear", 62, "DateStringParser.kt"))
						.log("Invalid month (%s) in contact date: %s", contextDate.endX_, contextDate);
				return null;
			}
		} catch (DateTimeException e) {
			((LogApi) ((LogApi) ContactDateParser.logger.atError()).withCause(e)
					.withLogSite("com/google/android/apps/restore/osmigration/common/DateStringParserKt",
							"toContactDateString", 37, "DateStringParser.kt"))
					.log("Failed to format date: %s", contextDate);
			return null;
		}
	}

	static {
		logger = Logger3.forClassName(
				"com/google/android/apps/restore/osmigration/common/DateStringParserKt");
		fullDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
		yearlessDateFormatter = new DateTimeFormatterBuilder().appendPattern("--MM-dd")
				.parseDefaulting(ChronoField.YEAR, 2000L).toFormatter(Locale.US);
	}
}
