/*
 * Splits a length spec into a letter prefix and numeric bounds: n6-12 gives 6 and 12, an2:4 gives
 * 2 and 4, n3 gives 3 for both, and letters alone give 0 and 255.
 */
package com.s.hm;

public class SpecParser {

    private SpecParser() {

    }

    public static int parseMin(String spec) {

        // letters collects alphabetic characters from anywhere in the spec, but its count is used
        // as a cut from the start, so the letters must all come first.
        int letterCount = letters(spec).length();

        // An all-letter or empty spec has no bounds, and parseMax pairs this 0 with 0xFF.
        if (letterCount == spec.length())
            return 0;

        String bounds = spec.substring(letters(spec).length());

        // A dash is tested before a colon; a bound that is not a number makes Integer.parseInt
        // throw NumberFormatException.
        if (bounds.contains("-")) {
            String[] split = bounds.split("-");
            return Integer.parseInt(split[0]);
        } else if (bounds.contains(":")) {
            String[] split = bounds.split(":");
            return Integer.parseInt(split[0]);
        } else {
            return Integer.parseInt(bounds);
        }
    }

    public static String letters(String spec) {
        StringBuilder envelopedSpecBuilder = new StringBuilder();
        for (int j = 0; j < spec.length(); j++) {
            if (Character.isAlphabetic(spec.charAt(j))) {
                envelopedSpecBuilder.append(spec.charAt(j));
            }
        }

        return envelopedSpecBuilder.toString();
    }

    public static int parseMax(String spec) {

        int letterCount = letters(spec).length();

        if (letterCount == spec.length())
            return 0xFF;

        String bounds = spec.substring(letters(spec).length());

        if (bounds.contains("-")) {
            String[] split = bounds.split("-");
            return Integer.parseInt(split[1]);
        } else if (bounds.contains(":")) {
            String[] split = bounds.split(":");
            return Integer.parseInt(split[1]);
        } else {
            return Integer.parseInt(bounds);
        }

    }
}
