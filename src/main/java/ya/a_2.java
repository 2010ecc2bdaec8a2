package ya;

public final class a_2 {

    private a_2() {
    }

    /** Joins the two strings: the first, then the second. */
    public static String a(String first, String second) {
        return first + second;
    }
}
