// Stands in for XPopup's XPopup class as the code writes it (a.j.b.b_2); XPopup is not served.
// Only its primary colour is used.
package a.j.b;

public final class b_2 {

    /**
     * primaryColor: the colour of a confirm popup's confirm button, read when the popup is first
     * shown.
     */
    public static int a = 0xFF121212;

    private b_2() {
    }
}
