/*
 * Formats a phone number for display. It first strips non-dialable characters when the default
 * locale's country is the US or Canada.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PhoneNumberFormatter
{
    /**
     * Matches any character other than digits, '#', '*' and '+'.
     */
    private static final Pattern nonDialableChars = Pattern.compile("[^0-9#*+]");

    public static String formatPhoneNumber(String phoneNumber)
    {
        String country = Locale.getDefault().getCountry();
        // The comparison ignores case, and other countries keep their separators before
        // formatting. For example, "(555) 123-4567" becomes "5551234567" in the US before
        // formatting.
        if (country.equalsIgnoreCase(Locale.US.getCountry()) || country.equalsIgnoreCase(Locale.CANADA.getCountry()))
        {
            phoneNumber = nonDialableChars.matcher(phoneNumber).replaceAll("");
        }
        // Uses the single-argument PhoneNumberUtils.formatNumber, which formats according to the
        // default locale.
        return PhoneNumberUtils.formatNumber(phoneNumber);
    }
}
