/*
 * Performs decimal arithmetic through BigDecimal and returns results rounded half-up to a
 * caller-chosen scale, either as plain strings with no exponent or as BigDecimal values. Overloads
 * that parse text through ParseUtils first treat null or empty text as zero and return a zero or
 * empty result early. The others pass the text straight to the BigDecimal constructor, which
 * rejects empty or non-numeric text with NumberFormatException.
 */
package com.solvalin.mall.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {
    public static String multiply(String m, String multiplicand, int scale) {
        BigDecimal paramA = new BigDecimal(m);
        BigDecimal paramB = new BigDecimal(multiplicand);
        BigDecimal result = paramA.multiply(paramB);
        // Rounding is half-up with plain output: multiply("1.25", "3", 1) computes 3.75 and
        // returns "3.8", and toPlainString avoids forms such as 1E+3.
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiply(Double m, String multiplicand, int scale) {
        // BigDecimal(Double) unboxes and takes the exact binary value, so 0.1 enters as
        // 0.1000000000000000055511..., and setScale then rounds that tail away at small scales.
        BigDecimal paramA = new BigDecimal(m);
        BigDecimal paramB = new BigDecimal(multiplicand);
        BigDecimal result = paramA.multiply(paramB);
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiply(int m, int multiplicand, int scale) {
        BigDecimal paramA = new BigDecimal(m);
        BigDecimal paramB = new BigDecimal(multiplicand);
        BigDecimal result = paramA.multiply(paramB);
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiply(String data, int multiplicand, int scale) {
        float parseData = ParseUtils.parseFloat(data);
        if (parseData == 0)
            return "0";
        // The product is built from the float value, so the text is first narrowed to float
        // precision. Null, empty or zero text returns "0" without applying the scale.
        BigDecimal paramA = new BigDecimal(parseData);
        BigDecimal paramB = new BigDecimal(multiplicand);
        BigDecimal result = paramA.multiply(paramB);
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static BigDecimal divide(String minuend, int subtrahend, int scale) {
        float parseData = ParseUtils.parseFloat(minuend);
        if (parseData == 0)
            return new BigDecimal(0);
        BigDecimal paramA = new BigDecimal(parseData);
        BigDecimal paramB = new BigDecimal(subtrahend);
        // A zero divisor throws ArithmeticException. A zero or empty minuend returns BigDecimal 0
        // with scale 0 instead of the requested scale.
        return paramA.divide(paramB, scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal divide(int minuend, int subtrahend, int scale) {
        BigDecimal paramA = new BigDecimal(minuend);
        BigDecimal paramB = new BigDecimal(subtrahend);
        return paramA.divide(paramB, scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal multiply(String minuend, BigDecimal subtrahend, int scale) {
        float parseData = ParseUtils.parseFloat(minuend);
        if (parseData == 0)
            return new BigDecimal(0);
        // This overload builds the product from the exact decimal text, and the float parse is
        // used only to detect zero.
        BigDecimal paramA = new BigDecimal(minuend);
        return paramA.multiply(subtrahend).setScale(scale, RoundingMode.HALF_UP);
    }

    public static String divide(String divisor, String dividend, int scale) {
        float divisorData = ParseUtils.parseFloat(divisor);
        float dividendData = ParseUtils.parseFloat(dividend);
        // If either side parses to zero, the method returns an empty string instead of a division
        // error. Otherwise the first argument is divided by the second, so divide("10", "4", 2)
        // returns "2.50".
        if (divisorData == 0 || dividendData == 0) {
            return "";
        }
        BigDecimal paramA = new BigDecimal(divisor);
        BigDecimal paramB = new BigDecimal(dividend);
        BigDecimal result = paramA.divide(paramB, scale, RoundingMode.HALF_UP);
        return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String divide(long minuend, int subtrahend, int scale) {
        if (minuend == 0)
            return new BigDecimal(0).toPlainString();
        BigDecimal paramA = new BigDecimal(minuend);
        BigDecimal paramB = new BigDecimal(subtrahend);
        return paramA.divide(paramB, scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String reduce(String minuend, String subtrahend, int scale) {
        BigDecimal paramA = new BigDecimal(minuend);
        BigDecimal paramB = new BigDecimal(subtrahend);
        return paramA.subtract(paramB).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String add(String augend, String addend, int scale) {
        BigDecimal paramA = new BigDecimal(augend);
        BigDecimal paramB = new BigDecimal(addend);
        return paramA.add(paramB).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
