/*
 * Binds the activity_phone_info layout, a LinearLayout root holding another LinearLayout, an
 * ImageView and twenty-three TextViews. inflate creates the tree, adds it to parent only on
 * request and hands the root to bind. bind walks 25 nested findViewById checks, each entered only
 * when the previous view was found. On full success it passes every view to the private
 * constructor in the same positional order; the first null ends the walk, and the method throws
 * with that ID's resource name. Callers then read the public final fields directly.
 */
package com.syrodex.cloud_call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

/**
 * Holds nothing but the 26 view references; every field is final and assigned once in the
 * constructor.
 */
public final class ActivityPhoneInfoBinding implements ViewBinding {
    /**
     * A LinearLayout looked up by ID inside the root; it is a separate view from rootView even
     * though both have the same type.
     */
    public final LinearLayout llMoreVersion;
    private final LinearLayout rootView;
    /**
     * Typed ImageView, and bind casts the tv_back lookup to it, so changing that view's type in
     * the layout means changing this field, the constructor parameter and the cast together.
     */
    public final ImageView tvBack;
    /**
     * Nine TextViews, tvPermission1 to tvPermission9, bound in bind to tv_permission_1 to
     * tv_permission_9.
     */
    public final TextView tvPermission1;
    public final TextView tvPermission2;
    public final TextView tvPermission3;
    public final TextView tvPermission4;
    public final TextView tvPermission5;
    public final TextView tvPermission6;
    public final TextView tvPermission7;
    public final TextView tvPermission8;
    public final TextView tvPermission9;
    /**
     * Bound to tv_phone_type, an ID with no number; it is a different view from tvPhoneType1.
     */
    public final TextView tvPhoneType;
    public final TextView tvPhoneType1;
    /**
     * Fields are declared in text order, so tvPhoneType10 to tvPhoneType13 come right after
     * tvPhoneType1; the constructor and bind keep this same order.
     */
    public final TextView tvPhoneType10;
    public final TextView tvPhoneType11;
    public final TextView tvPhoneType12;
    public final TextView tvPhoneType13;
    /**
     * tvPhoneType2 to tvPhoneType9 follow tvPhoneType13 and close the list; tvPhoneType9 is the
     * last view looked up in bind.
     */
    public final TextView tvPhoneType2;
    public final TextView tvPhoneType3;
    public final TextView tvPhoneType4;
    public final TextView tvPhoneType5;
    public final TextView tvPhoneType6;
    public final TextView tvPhoneType7;
    public final TextView tvPhoneType8;
    public final TextView tvPhoneType9;

    /**
     * The 26 parameters are positional and almost all TextView, so the compiler will not catch a
     * swap. The order is root, llMoreVersion, tvBack, then the TextViews in field order:
     * tvPermission1 to tvPermission9, tvPhoneType, tvPhoneType1, and then tvPhoneType10, not
     * tvPhoneType2.
     */
    private ActivityPhoneInfoBinding(LinearLayout rootView, LinearLayout llMoreVersion, ImageView tvBack, TextView tvPermission1, TextView tvPermission2, TextView tvPermission3, TextView tvPermission4, TextView tvPermission5, TextView tvPermission6, TextView tvPermission7, TextView tvPermission8, TextView tvPermission9, TextView tvPhoneType, TextView tvPhoneType1, TextView tvPhoneType10, TextView tvPhoneType11, TextView tvPhoneType12, TextView tvPhoneType13, TextView tvPhoneType2, TextView tvPhoneType3, TextView tvPhoneType4, TextView tvPhoneType5, TextView tvPhoneType6, TextView tvPhoneType7, TextView tvPhoneType8, TextView tvPhoneType9) {
        // Each argument is copied to the field of the same name with no checks, because bind calls
        // the constructor only once every lookup has returned non-null.
        this.rootView = rootView;
        this.llMoreVersion = llMoreVersion;
        this.tvBack = tvBack;
        this.tvPermission1 = tvPermission1;
        this.tvPermission2 = tvPermission2;
        this.tvPermission3 = tvPermission3;
        this.tvPermission4 = tvPermission4;
        this.tvPermission5 = tvPermission5;
        this.tvPermission6 = tvPermission6;
        this.tvPermission7 = tvPermission7;
        this.tvPermission8 = tvPermission8;
        this.tvPermission9 = tvPermission9;
        // From here the numbers run in text order: the four IDs 10 to 13 sit between 1 and 2.
        this.tvPhoneType = tvPhoneType;
        this.tvPhoneType1 = tvPhoneType1;
        this.tvPhoneType10 = tvPhoneType10;
        this.tvPhoneType11 = tvPhoneType11;
        this.tvPhoneType12 = tvPhoneType12;
        this.tvPhoneType13 = tvPhoneType13;
        this.tvPhoneType2 = tvPhoneType2;
        this.tvPhoneType3 = tvPhoneType3;
        this.tvPhoneType4 = tvPhoneType4;
        this.tvPhoneType5 = tvPhoneType5;
        this.tvPhoneType6 = tvPhoneType6;
        this.tvPhoneType7 = tvPhoneType7;
        this.tvPhoneType8 = tvPhoneType8;
        // No further setup runs; the instance does no work beyond holding these references.
        this.tvPhoneType9 = tvPhoneType9;
    }

    /**
     * Returns the same object bind received, already cast to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPhoneInfoBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching; the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching. When attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static ActivityPhoneInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which is what bind
        // needs; with true it would return parent instead.
        View root = inflater.inflate(R.layout.activity_phone_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached, so its lookups search this
        // layout's tree.
        return bind(root);
    }

    /**
     * The 25 lookups follow the constructor order. Each step sets id before calling findViewById,
     * so the message names the first missing ID in this order. If tv_phone_type_2 and
     * tv_phone_type_10 are both missing, tv_phone_type_10 is reported, because it is the 14th
     * lookup and tv_phone_type_2 the 18th.
     */
    public static ActivityPhoneInfoBinding bind(View rootView) {
        // Example: if only tv_permission_5 is absent, the checks for ll_more_version, tv_back and
        // tv_permission_1 to tv_permission_4 pass, id is set to tv_permission_5 and its lookup
        // returns null. Every later level is then skipped, and control drops to the throw at the
        // end.
        int id = R.id.ll_more_version;
        LinearLayout llMoreVersion = (LinearLayout) rootView.findViewById(R.id.ll_more_version);
        // Each if guards the next level. Adding a view means adding one more level here, plus a
        // field, a constructor parameter and a matching argument, all at the same position.
        if (llMoreVersion != null) {
            id = R.id.tv_back;
            ImageView tvBack = (ImageView) rootView.findViewById(R.id.tv_back);
            if (tvBack != null) {
                // The nine tv_permission lookups run from 1 to 9 in numeric order, as the third to
                // eleventh checks.
                id = R.id.tv_permission_1;
                TextView tvPermission1 = (TextView) rootView.findViewById(R.id.tv_permission_1);
                if (tvPermission1 != null) {
                    id = R.id.tv_permission_2;
                    TextView tvPermission2 = (TextView) rootView.findViewById(R.id.tv_permission_2);
                    if (tvPermission2 != null) {
                        id = R.id.tv_permission_3;
                        TextView tvPermission3 = (TextView) rootView.findViewById(R.id.tv_permission_3);
                        if (tvPermission3 != null) {
                            id = R.id.tv_permission_4;
                            TextView tvPermission4 = (TextView) rootView.findViewById(R.id.tv_permission_4);
                            if (tvPermission4 != null) {
                                id = R.id.tv_permission_5;
                                TextView tvPermission5 = (TextView) rootView.findViewById(R.id.tv_permission_5);
                                if (tvPermission5 != null) {
                                    id = R.id.tv_permission_6;
                                    TextView tvPermission6 = (TextView) rootView.findViewById(R.id.tv_permission_6);
                                    if (tvPermission6 != null) {
                                        id = R.id.tv_permission_7;
                                        TextView tvPermission7 = (TextView) rootView.findViewById(R.id.tv_permission_7);
                                        if (tvPermission7 != null) {
                                            id = R.id.tv_permission_8;
                                            TextView tvPermission8 = (TextView) rootView.findViewById(R.id.tv_permission_8);
                                            if (tvPermission8 != null) {
                                                id = R.id.tv_permission_9;
                                                TextView tvPermission9 = (TextView) rootView.findViewById(R.id.tv_permission_9);
                                                if (tvPermission9 != null) {
                                                    // tv_phone_type, with no number, is checked before
                                                    // any numbered tv_phone_type view.
                                                    id = R.id.tv_phone_type;
                                                    TextView tvPhoneType = (TextView) rootView.findViewById(R.id.tv_phone_type);
                                                    if (tvPhoneType != null) {
                                                        id = R.id.tv_phone_type_1;
                                                        TextView tvPhoneType1 = (TextView) rootView.findViewById(R.id.tv_phone_type_1);
                                                        if (tvPhoneType1 != null) {
                                                            // Reordering these lookups changes only which ID a
                                                            // failure names; the views still reach the right
                                                            // fields through the argument list on the return
                                                            // line.
                                                            id = R.id.tv_phone_type_10;
                                                            TextView tvPhoneType10 = (TextView) rootView.findViewById(R.id.tv_phone_type_10);
                                                            if (tvPhoneType10 != null) {
                                                                // Lookups 15 to 17 cover tv_phone_type_11,
                                                                // tv_phone_type_12 and tv_phone_type_13.
                                                                id = R.id.tv_phone_type_11;
                                                                TextView tvPhoneType11 = (TextView) rootView.findViewById(R.id.tv_phone_type_11);
                                                                if (tvPhoneType11 != null) {
                                                                    id = R.id.tv_phone_type_12;
                                                                    TextView tvPhoneType12 = (TextView) rootView.findViewById(R.id.tv_phone_type_12);
                                                                    if (tvPhoneType12 != null) {
                                                                        id = R.id.tv_phone_type_13;
                                                                        TextView tvPhoneType13 = (TextView) rootView.findViewById(R.id.tv_phone_type_13);
                                                                        if (tvPhoneType13 != null) {
                                                                            // tv_phone_type_2 is the 18th lookup, reached only
                                                                            // after tv_phone_type_10 to tv_phone_type_13 are all
                                                                            // found.
                                                                            id = R.id.tv_phone_type_2;
                                                                            TextView tvPhoneType2 = (TextView) rootView.findViewById(R.id.tv_phone_type_2);
                                                                            if (tvPhoneType2 != null) {
                                                                                id = R.id.tv_phone_type_3;
                                                                                TextView tvPhoneType3 = (TextView) rootView.findViewById(R.id.tv_phone_type_3);
                                                                                if (tvPhoneType3 != null) {
                                                                                    id = R.id.tv_phone_type_4;
                                                                                    TextView tvPhoneType4 = (TextView) rootView.findViewById(R.id.tv_phone_type_4);
                                                                                    if (tvPhoneType4 != null) {
                                                                                        id = R.id.tv_phone_type_5;
                                                                                        TextView tvPhoneType5 = (TextView) rootView.findViewById(R.id.tv_phone_type_5);
                                                                                        if (tvPhoneType5 != null) {
                                                                                            id = R.id.tv_phone_type_6;
                                                                                            TextView tvPhoneType6 = (TextView) rootView.findViewById(R.id.tv_phone_type_6);
                                                                                            if (tvPhoneType6 != null) {
                                                                                                id = R.id.tv_phone_type_7;
                                                                                                TextView tvPhoneType7 = (TextView) rootView.findViewById(R.id.tv_phone_type_7);
                                                                                                if (tvPhoneType7 != null) {
                                                                                                    id = R.id.tv_phone_type_8;
                                                                                                    TextView tvPhoneType8 = (TextView) rootView.findViewById(R.id.tv_phone_type_8);
                                                                                                    if (tvPhoneType8 != null) {
                                                                                                        // tv_phone_type_9 is the 25th and last lookup; once
                                                                                                        // it is found, the only thing left that can fail is
                                                                                                        // the cast on the next line.
                                                                                                        id = R.id.tv_phone_type_9;
                                                                                                        TextView tvPhoneType9 = (TextView) rootView.findViewById(R.id.tv_phone_type_9);
                                                                                                        if (tvPhoneType9 != null) {
                                                                                                            // The root is cast to LinearLayout without a check,
                                                                                                            // so a different root type throws ClassCastException
                                                                                                            // here rather than the missing-view exception. The
                                                                                                            // 26 arguments must stay in constructor order.
                                                                                                            return new ActivityPhoneInfoBinding((LinearLayout) rootView, llMoreVersion, tvBack, tvPermission1, tvPermission2, tvPermission3, tvPermission4, tvPermission5, tvPermission6, tvPermission7, tvPermission8, tvPermission9, tvPhoneType, tvPhoneType1, tvPhoneType10, tvPhoneType11, tvPhoneType12, tvPhoneType13, tvPhoneType2, tvPhoneType3, tvPhoneType4, tvPhoneType5, tvPhoneType6, tvPhoneType7, tvPhoneType8, tvPhoneType9);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. The message is "Missing required view
        // with ID: " plus its full resource name, for example package:id/tv_permission_5.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for every missing view; the message differs only
        // in the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
