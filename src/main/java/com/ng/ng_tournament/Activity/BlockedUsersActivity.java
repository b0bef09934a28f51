package com.ng.ng_tournament.Activity;

import app.data.AppDatabase;

import app.click.LinkClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import m3.ViewFinder;

public class BlockedUsersActivity extends AppCompatActivity {
    public AppDatabase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view_inflateOnto = getLayoutInflater().inflate(2131558431, null, false);
        int i = 2131361908;
        if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131361908)) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view_inflateOnto;
            i = 2131362487;
            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362487)) != null) {
                i = 2131362488;
                if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362488)) != null) {
                    i = 2131362546;
                    if (((ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362546)) != null) {
                        i = 2131362545;
                        Button button = (Button) ViewFinder.findChildView(view_inflateOnto, 2131362545);
                        if (button != null) {
                            binding = new AppDatabase(rootLayout, button);
                            setContentView(rootLayout);

                            FirebaseDatabase.getInstance();
                            FirebaseAuth.getInstance();

                            // Read the reason from the intent
                            String reason = getIntent().getStringExtra("reason");
                            if (reason != null) ((TextView) ViewFinder.findChildView(rootLayout, 2131362488)).setText(reason);

                            // Set an OnClickListener to the button
                            ((Button) binding.value).setOnClickListener(new LinkClickListener(this, 6));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view_inflateOnto.getResources().getResourceName(i)));
    }
}
