package com.ng.ng_tournament.Activity;

import lib.version.TypedHolder;

import clicks.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import m3.ViewFinder;

public class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    public TypedHolder binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view_inflateOnto = getLayoutInflater().inflate(2131558428, null, false);
        int i = 2131361897;
        ImageView ivBack = (ImageView) ViewFinder.findChildView(view_inflateOnto, 2131361897);
        if (ivBack != null) {
            LinearLayout rootLayout = (LinearLayout) view_inflateOnto;
            i = 2131362514;
            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362514)) != null) {
                i = 2131362515;
                if (((Toolbar) ViewFinder.findChildView(view_inflateOnto, 2131362515)) != null) {
                    this.binding = new TypedHolder(rootLayout, ivBack);
                    setContentView(rootLayout);
                    ((ImageView) this.binding.value).setOnClickListener(new ClickHandler(this, 4));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view_inflateOnto.getResources().getResourceName(i)));
    }
}
