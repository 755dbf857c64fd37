/*
 * Reads the IAB TCF consent strings kept in shared preferences and reports to a ConsentCallback
 * whether consent is full, absent or partial. hasFullConsent decides the full case from single
 * characters of those strings via hasConsentAt. The two count methods decide between the none and
 * partial cases.
 */
package app.ads2;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.consent.ConsentCallback;
import di.executors.PreferencesProvider;

public final class ConsentUtils {
    /**
     * Checks run in a fixed order: full consent first, then none when both counts are 0, else
     * partial. A count of 0 can therefore still reach onPartialConsent when the other count is not
     * 0. The flag is passed on only in the full case.
     */
    public static void checkConsent(FragmentActivity activity, ConsentCallback consentCallback, boolean flag) {
        if (hasFullConsent(activity)) {
            consentCallback.onConsentGranted(flag);
        } else if (countPurposeConsents(activity) == 0 && countVendorConsents(activity) == 0) {
            consentCallback.onNoConsent();
        } else {
            consentCallback.onPartialConsent(countPurposeConsents(activity), countVendorConsents(activity));
        }
    }

    /** True when the 1-based position in a TCF consent bit string is set. */
    public static boolean hasConsentAt(int position, String consents) {
        // Positions are 1-based, e.g. for "1011" position 3 reads charAt(2) = '1' and is true,
        // while position 5 is past the length and is false.
        if (consents.length() >= position && consents.charAt(position - 1) == '1') {
            return true;
        }
        return false;
    }

    public static int countPurposeConsents(FragmentActivity activity) {
        // A missing key reads as "0"; the count is the length of what Ec.q_2.O returns for the
        // string, "0" and "". A stored null gives 0.
        String string = PreferencesProvider.getPreferences(activity).getString("IABTCF_PurposeConsents", "0");
        if (string != null) {
            return Ec.q_2.O(string, "0", "").length();
        }
        return 0;
    }

    public static int countVendorConsents(FragmentActivity activity) {
        String string = PreferencesProvider.getPreferences(activity).getString("IABTCF_VendorConsents", "0");
        if (string != null) {
            return Ec.q_2.O(string, "0", "").length();
        }
        return 0;
    }

    public static boolean hasFullConsent(Activity activity) {
        SharedPreferences preferences = PreferencesProvider.getPreferences(activity);
        String string = preferences.getString("IABTCF_PurposeConsents", "");
        if (string == null) {
            string = "";
        }
        String string2 = preferences.getString("IABTCF_VendorConsents", "");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = preferences.getString("IABTCF_VendorLegitimateInterests", "");
        if (string3 == null) {
            string3 = "";
        }
        String string4 = preferences.getString("IABTCF_PurposeLegitimateInterests", "");
        String str = string4 != null ? string4 : "";
        // Position 755 is read from both the vendor consent string and the vendor legitimate
        // interest string.
        boolean vendorConsent = hasConsentAt(755, string2);
        boolean vendorLegitimateInterest = hasConsentAt(755, string3);
        // Purposes 1, 3 and 4, and vendor 755, all need explicit consent, or the result is false.
        for (Integer num : (Iterable<Integer>) bb.k.A(new Integer[]{1, 3, 4})) {
            int intValue = num.intValue();
            if (!hasConsentAt(intValue, string)) {
                return false;
            }
        }
        if (!vendorConsent) {
            return false;
        }
        for (Integer number : (Iterable<Integer>) bb.k.A(new Integer[]{2, 7, 9, 10})) {
            int intValue2 = number.intValue();
            // Each of purposes 2, 7, 9 and 10 passes with legitimate interest (purpose bit plus
            // the vendor legitimate interest bit) or with consent (purpose bit plus the vendor
            // consent bit). Failing both returns false.
            if (!(hasConsentAt(intValue2, str) && vendorLegitimateInterest) && (!hasConsentAt(intValue2, string) || !vendorConsent)) {
                return false;
            }
        }
        return true;
    }

    /** Consent is given in full (see hasFullConsent). */
    public static boolean isConsentGiven(Activity activity) {
        return hasFullConsent(activity);
    }

    public static void markConsentMessageShown(FragmentActivity activity) {
        // apply() saves the flag to preferences without blocking the caller.
        PreferencesProvider.getPreferences(activity).edit().putBoolean("is_show_consent_msg_before", true).apply();
    }
}
