// Stands in for BRVAH's QuickViewBindingItemBinder as the code writes it (a.a.a.a.a.c.b_2): an item
// binder whose holder (a_2) shows the item's binding as the field a, where the library keeps it
// private behind getViewBinding().
package a.a.a.a.a.c;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class b_2<T, VB extends ViewBinding> extends BaseItemBinder<T, b_2.a_2<VB>> {

    public abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public a_2<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a_2<>(onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    /**
     * The holder of one item: its binding is a.
     */
    public static final class a_2<VB extends ViewBinding> extends BaseViewHolder {
        public final VB a;

        public a_2(VB binding) {
            super(binding.getRoot());
            this.a = binding;
        }
    }
}
