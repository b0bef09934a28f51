/*
 * Shows the about screen: it inflates the layout, checks that the back icon, toolbar title and
 * toolbar exist, stores the root and back icon in a TypedHolder, and attaches a ClickHandler to
 * the back icon.
 */
package com.ng.ng_tournament.Activity;

import lib.version.TypedHolder;

import app.click.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

public class AboutActivity extends AppCompatActivity {
    public TypedHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int id = R.id.ivBack;
        // Each lookup first writes its ID into id, so a null result falls through to the throw,
        // which names that view.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.toolbarTitle;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.toolbar;
                if (((Toolbar) ViewBindings.findChildViewById(view, id)) != null) {
                    this.binding = new TypedHolder(rootLayout, ivBack);
                    setContentView(rootLayout);
                    ((ImageView) this.binding.value).setOnClickListener(new ClickHandler(this, 4));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
