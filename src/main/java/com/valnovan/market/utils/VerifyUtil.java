package com.valnovan.market.utils;

/**
 * Checks on what users type: mainland mobile numbers and resident identity card numbers.
 */
public class VerifyUtil {

    /**
     * Eleven digits starting 13 to 19.
     */
    public static boolean phone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Fifteen digits (old cards), or seventeen digits and a check character that matches the
     * GB 11643 weighted sum.
     */
    public static boolean IDCard(String id) {
        if (id == null) return false;
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
