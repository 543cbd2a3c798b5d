package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.concurrent.Executor

/** Where an account's profile is read from: its country, and the account's own details. */
interface DeviceProfileProvider {
    fun fetchProfile(account: AccountId): ListenableFuture<UserProfile>
}

/** The country that an account's profile is in (an ISO code in upper case, empty when unknown). */
class ProfileLocale(val countryCode: String)

/** What the opt-in screen needs of an account's profile. */
class UserProfile(val account: DeviceAccountInfo, val locale: ProfileLocale)

/**
 * Reads the profile from the device: the account is the Google account that the AccountId
 * numbers (its place in AccountManager's order), and the country is the mobile network's, else
 * the device locale's.
 */
class DeviceProfileProviderImpl(private val context: Context, private val accounts: AccountClient) : DeviceProfileProvider {

    fun fetchAccountInfo(account: AccountId): ListenableFuture<DeviceAccountInfo> {
        val result = ResultFuture<DeviceAccountInfo>()
        val all = accounts.loadAccounts(AccountClient.DEFAULT_QUERY)
        all.addListener(
            {
                try {
                    result.set(all.get()[account.id].account)
                } catch (e: Exception) {
                    result.setException(e)
                }
            },
            Executor { it.run() },
        )
        return result
    }

    override fun fetchProfile(account: AccountId): ListenableFuture<UserProfile> {
        val result = ResultFuture<UserProfile>()
        val info = fetchAccountInfo(account)
        info.addListener(
            {
                try {
                    result.set(UserProfile(info.get(), ProfileLocale(countryCode())))
                } catch (e: Exception) {
                    result.setException(e)
                }
            },
            Executor { it.run() },
        )
        return result
    }

    private fun countryCode(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val networkCountry = telephony?.networkCountryIso
        val country = if (networkCountry.isNullOrEmpty()) Locale.getDefault().country else networkCountry
        return country.uppercase(Locale.US)
    }
}

/** Loads one account's details through the provider, under a key that names the account. */
class DeviceProfileLoader(private val provider: DeviceProfileProviderImpl, private val account: AccountId) {
    val key: String get() = "device_profile:" + account.id

    fun load(): ListenableFuture<DeviceAccountInfo> = provider.fetchAccountInfo(account)
}
