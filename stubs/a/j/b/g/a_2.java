// Stands in for XPopup's OnCancelListener as the code writes it (a.j.b.g.a_2); XPopup is not
// served. a() is onCancel().
package a.j.b.g;

public interface a_2 {
    void a();
}
