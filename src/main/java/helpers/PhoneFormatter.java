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
}
