package Z;

public final class d_2 {
    private d_2() {
    }

    /** The label followed by the number: ("X: ", 12) gives "X: 12". */
    public static String d(String label, int number) {
        return label + number;
    }
}
