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
 * Views of R.layout.activity_phone_info: llMoreVersion, tvBack, nine tvPermission fields and
 * fourteen tvPhoneType fields (tvPhoneType plus 1 to 13). All 25 are required, and bind throws on
 * the first one that is absent.
 */
public final class ActivityPhoneInfoBinding implements ViewBinding {
    public final LinearLayout llMoreVersion;
    private final LinearLayout rootView;
    public final ImageView tvBack;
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
     * Fields run in text order, not numeric order. tvPhoneType1 is followed by tvPhoneType10
     * through tvPhoneType13 before tvPhoneType2 comes.
     */
    public final TextView tvPhoneType;
    public final TextView tvPhoneType1;
    public final TextView tvPhoneType10;
    public final TextView tvPhoneType11;
    public final TextView tvPhoneType12;
    public final TextView tvPhoneType13;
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
     * swap. The order is root, llMoreVersion, tvBack, then the TextViews in field order: textView
     * to textView9 are permissions 1 to 9, textView10 is tvPhoneType, textView11 is tvPhoneType1,
     * and textView12 is tvPhoneType10, not tvPhoneType2.
     */
    private ActivityPhoneInfoBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23) {
        this.rootView = linearLayout;
        this.llMoreVersion = linearLayout2;
        this.tvBack = imageView;
        this.tvPermission1 = textView;
        this.tvPermission2 = textView2;
        this.tvPermission3 = textView3;
        this.tvPermission4 = textView4;
        this.tvPermission5 = textView5;
        this.tvPermission6 = textView6;
        this.tvPermission7 = textView7;
        this.tvPermission8 = textView8;
        this.tvPermission9 = textView9;
        // From here the numbers shift. textView16 lands in tvPhoneType2 because the four IDs 10 to
        // 13 sit between 1 and 2.
        this.tvPhoneType = textView10;
        this.tvPhoneType1 = textView11;
        this.tvPhoneType10 = textView12;
        this.tvPhoneType11 = textView13;
        this.tvPhoneType12 = textView14;
        this.tvPhoneType13 = textView15;
        this.tvPhoneType2 = textView16;
        this.tvPhoneType3 = textView17;
        this.tvPhoneType4 = textView18;
        this.tvPhoneType5 = textView19;
        this.tvPhoneType6 = textView20;
        this.tvPhoneType7 = textView21;
        this.tvPhoneType8 = textView22;
        this.tvPhoneType9 = textView23;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPhoneInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching. When z is true, viewGroup must be non-null or addView throws.
     */
    public static ActivityPhoneInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_phone_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The 25 lookups follow the constructor order. Each step sets i before calling findViewById,
     * so the message names the first missing ID in this order. If tv_phone_type_2 and
     * tv_phone_type_10 are both missing, tv_phone_type_10 is reported, because it is the 14th
     * lookup and tv_phone_type_2 the 18th.
     */
    public static ActivityPhoneInfoBinding bind(View view) {
        // findViewById also matches the root itself, so if the root carried this ID, llMoreVersion
        // and rootView would be the same view.
        int i = R.id.ll_more_version;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_more_version);
        if (linearLayout != null) {
            i = R.id.tv_back;
            // The cast requires an ImageView here. If the layout's tv_back becomes another view
            // type, this throws ClassCastException instead of the missing-view error.
            ImageView imageView = (ImageView) view.findViewById(R.id.tv_back);
            if (imageView != null) {
                i = R.id.tv_permission_1;
                TextView textView = (TextView) view.findViewById(R.id.tv_permission_1);
                if (textView != null) {
                    i = R.id.tv_permission_2;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_permission_2);
                    if (textView2 != null) {
                        i = R.id.tv_permission_3;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_permission_3);
                        if (textView3 != null) {
                            i = R.id.tv_permission_4;
                            TextView textView4 = (TextView) view.findViewById(R.id.tv_permission_4);
                            if (textView4 != null) {
                                i = R.id.tv_permission_5;
                                TextView textView5 = (TextView) view.findViewById(R.id.tv_permission_5);
                                if (textView5 != null) {
                                    i = R.id.tv_permission_6;
                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_permission_6);
                                    if (textView6 != null) {
                                        i = R.id.tv_permission_7;
                                        TextView textView7 = (TextView) view.findViewById(R.id.tv_permission_7);
                                        if (textView7 != null) {
                                            i = R.id.tv_permission_8;
                                            TextView textView8 = (TextView) view.findViewById(R.id.tv_permission_8);
                                            if (textView8 != null) {
                                                i = R.id.tv_permission_9;
                                                TextView textView9 = (TextView) view.findViewById(R.id.tv_permission_9);
                                                if (textView9 != null) {
                                                    i = R.id.tv_phone_type;
                                                    TextView textView10 = (TextView) view.findViewById(R.id.tv_phone_type);
                                                    if (textView10 != null) {
                                                        i = R.id.tv_phone_type_1;
                                                        TextView textView11 = (TextView) view.findViewById(R.id.tv_phone_type_1);
                                                        if (textView11 != null) {
                                                            i = R.id.tv_phone_type_10;
                                                            TextView textView12 = (TextView) view.findViewById(R.id.tv_phone_type_10);
                                                            if (textView12 != null) {
                                                                i = R.id.tv_phone_type_11;
                                                                TextView textView13 = (TextView) view.findViewById(R.id.tv_phone_type_11);
                                                                if (textView13 != null) {
                                                                    i = R.id.tv_phone_type_12;
                                                                    TextView textView14 = (TextView) view.findViewById(R.id.tv_phone_type_12);
                                                                    if (textView14 != null) {
                                                                        i = R.id.tv_phone_type_13;
                                                                        TextView textView15 = (TextView) view.findViewById(R.id.tv_phone_type_13);
                                                                        if (textView15 != null) {
                                                                            i = R.id.tv_phone_type_2;
                                                                            TextView textView16 = (TextView) view.findViewById(R.id.tv_phone_type_2);
                                                                            if (textView16 != null) {
                                                                                i = R.id.tv_phone_type_3;
                                                                                TextView textView17 = (TextView) view.findViewById(R.id.tv_phone_type_3);
                                                                                if (textView17 != null) {
                                                                                    i = R.id.tv_phone_type_4;
                                                                                    TextView textView18 = (TextView) view.findViewById(R.id.tv_phone_type_4);
                                                                                    if (textView18 != null) {
                                                                                        i = R.id.tv_phone_type_5;
                                                                                        TextView textView19 = (TextView) view.findViewById(R.id.tv_phone_type_5);
                                                                                        if (textView19 != null) {
                                                                                            i = R.id.tv_phone_type_6;
                                                                                            TextView textView20 = (TextView) view.findViewById(R.id.tv_phone_type_6);
                                                                                            if (textView20 != null) {
                                                                                                i = R.id.tv_phone_type_7;
                                                                                                TextView textView21 = (TextView) view.findViewById(R.id.tv_phone_type_7);
                                                                                                if (textView21 != null) {
                                                                                                    i = R.id.tv_phone_type_8;
                                                                                                    TextView textView22 = (TextView) view.findViewById(R.id.tv_phone_type_8);
                                                                                                    if (textView22 != null) {
                                                                                                        i = R.id.tv_phone_type_9;
                                                                                                        TextView textView23 = (TextView) view.findViewById(R.id.tv_phone_type_9);
                                                                                                        if (textView23 != null) {
                                                                                                            // Reached only with all 25 views non-null. The root
                                                                                                            // cast is the last check, and it throws
                                                                                                            // ClassCastException rather than the
                                                                                                            // NullPointerException below if the root is not a
                                                                                                            // LinearLayout.
                                                                                                            return new ActivityPhoneInfoBinding((LinearLayout) view, linearLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23);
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
        // i still holds the ID whose lookup returned null. The message is "Missing required view
        // with ID: " plus its full resource name, for example package:id/tv_permission_5.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
