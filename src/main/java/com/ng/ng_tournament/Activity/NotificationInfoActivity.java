/*
 * Displays the detail of one notification. onCreate checks the required views, binds the back
 * arrow, details text, title text and image, and fills them from the launching intent's title,
 * message and images string extras. The image is loaded with Picasso. The back arrow finishes the
 * activity, and a missing view throws a NullPointerException naming its resource.
 */
package com.ng.ng_tournament.Activity;

import app.databinding.ActivityBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ng.ng_tournament.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class NotificationInfoActivity extends AppCompatActivity {

    public ActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_notification_info, null, false);

        // Every listed view is required; the first missing one is reported after the block
        int id;
        missingId:
        {
            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(view, id);
            if (back == null) break missingId;
            id = R.id.tvDetails;
            TextView details = ViewBindings.findChildViewById(view, id);
            if (details == null) break missingId;
            id = R.id.tvNotificationTitle;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) break missingId;
            id = R.id.ivImage;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingId;
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.toolbarTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The reads below depend on these positions: firstView is the back arrow, secondView
            // the details text, thirdView the title and fourthView the image.
            binding = new ActivityBinding(layout, back, details, titleView, imageView, 7);
            setContentView(layout);

            ((ImageView) binding.firstView).setOnClickListener(v -> {
                finish();
            });


            // An extra the caller did not put comes back as null, and setText then shows empty
            // text.
            String title = getIntent().getStringExtra("title");
            String message = getIntent().getStringExtra("message");
            // The key is images, plural, and must match what the launching code puts into the
            // intent.
            String image = getIntent().getStringExtra("images");


            ((TextView) binding.thirdView).setText(title);
            ((TextView) binding.secondView).setText(message);

            Picasso picasso = Picasso.get();
            RequestCreator imageRequest = picasso.load(image);
            // The placeholder drawable stays in the view until Picasso, loading off the main
            // thread, delivers the downloaded image.
            imageRequest.placeholder(R.drawable.placeholder);
            imageRequest.into((ImageView) binding.fourthView);
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
