// Stands in for XPopup's PopupInfo as the code writes it (a.j.b.d.d_2); XPopup is not served. The
// options a popup is shown with.
package a.j.b.d;

public class d_2 {
    /** isDismissOnBackPressed */
    public Boolean a = true;
    /** isDismissOnTouchOutside */
    public Boolean b = true;
    /** borderRadius, in px, of the built-in popups (0 = their default) */
    public float d;
    /**
     * enableDrag. These popups have no drag gesture, so they always behave as with false, the only
     * value the app sets.
     */
    public Boolean e = true;
}
