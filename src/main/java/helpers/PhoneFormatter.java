package helpers;

/** Reads the digits out of a masked phone field, e.g. "+7 (912) 345-67-89" gives "79123456789". */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String extractDigits(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** The digits and commas (dial pauses) of a phone number, e.g. "+7 912 345-67-89,12" gives "79123456789,12". */
    public static String normalize(String phone) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c) || c == ',') {
                result.append(c);
            }
        }
        return result.toString();
    }
}
