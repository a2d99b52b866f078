// Stands in for XPopup's OnConfirmListener as the code writes it (a.j.b.g.c_2); XPopup is not
// served. a() is onConfirm().
package a.j.b.g;

public interface c_2 {
    void a();
}
