/*
 * Shows one of three row kinds in a RecyclerView, chosen once per adapter by viewType: users,
 * notifications or payments. onCreateViewHolder inflates the matching layout, looks up each
 * required child view and wraps them in a binding stored on a type-specific holder.
 * onBindViewHolder then casts the holder and the item at the position to the matching types and
 * fills in the views. Both methods switch on the same field, so the holder created and the cast
 * applied agree, and items must hold objects of the matching model class.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.model.NotificationModel;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import app.login.ClickListener;

import app.databinding.NotificationItemBinding;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import app.databinding.UserListItemBinding;

import app.databinding.PaymentItemBinding;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects the variant: 0 = users, 1 = notifications, anything else = payments
    public final int viewType;

    public Context context;
    /**
     * Row data read by position; each element must match viewType (User, NotificationModel or
     * PaymentModel), or the cast in onBindViewHolder fails.
     */
    public ArrayList items;

    /**
     * Leaves context and items null, so both must be assigned before the RecyclerView asks for a
     * count or creates holders.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Always selects the payment variant, because 2 falls to the default branch of both switches.
     */
    public MultiTypeAdapter(Context context, ArrayList items) {
        this.viewType = 2;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Throws if items was never set; an empty list shows no rows.
        return items.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                UserViewHolder viewHolder = (UserViewHolder) holder;


                FirebaseDatabase.getInstance();
                FirebaseAuth.getInstance();


                // The position indexes items directly. Counts get fixed prefixes, so a user with
                // 12 kills shows Kill: 12 and 5 matches shows Play: 5.
                User user = (User) items.get(position);
                ((TextView) viewHolder.binding.name).setText(user.getName());
                ((TextView) viewHolder.binding.totalEarning).setText(String.valueOf(user.getTotalEarning()));
                ((TextView) viewHolder.binding.kills).setText("Kill: " + user.getTotalkills());
                ((TextView) viewHolder.binding.matchesPlayed).setText("Play: " + user.getMatchplayed());
                // Picasso shows the account drawable while the profile picture loads, then places
                // the result in the circular image view.
                RequestCreator request = Picasso.get().load(user.getProfile());
                request.placeholder(R.drawable.account);
                request.into((CircleImageView) viewHolder.binding.profileImage);



                break;
            }

            case 1: {
                NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
                NotificationModel notificationModel = (NotificationModel) items.get(position);
                ((TextView) viewHolder.binding.title).setText(notificationModel.getTitle());
                ((TextView) viewHolder.binding.message).setText(notificationModel.getMessage());
                // A new listener is set on every bind and replaces the one from the row's earlier
                // use, so a recycled row acts on the notification it now shows.
                viewHolder.itemView.setOnClickListener(new ClickListener(this, notificationModel, 2));
                break;
            }

            default: {
                PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
                PaymentModel paymentModel = (PaymentModel) items.get(position);
                final String status = paymentModel.getStatus();
                ((TextView) viewHolder.binding.amount).setText(paymentModel.getAmount());
                ((TextView) viewHolder.binding.paymentMethod).setText(paymentModel.getPaymentMethod());
                ((TextView) viewHolder.binding.date).setText(paymentModel.getDate());
                AppCompatButton statusButton = (AppCompatButton) viewHolder.binding.status;
                // Only the exact string false counts as pending; any other value, such as true or
                // an empty string, is shown as success with the success background.
                if(status.equals("false")){
                    statusButton.setText("pending");
                    statusButton.setBackgroundResource(R.drawable.bg_status_pending);
                }else {
                    statusButton.setText("success");
                    statusButton.setBackgroundResource(R.drawable.bg_status_success);

                }


                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Branches on the adapter's fixed viewType rather than on itemType, so every row in one
        // adapter uses the same layout and holder class; onBindViewHolder casts under the same
        // switch, so the two must stay in step.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);

                UserViewHolder profileHolder = new UserViewHolder(view);

                // id always holds the last identifier looked up, so when a lookup returns null the
                // exception below names that view. For example, if kills is absent the chain stops
                // there and the message reports the kills id. The view under R.id.name is only
                // checked for presence; the bound name text comes from R.id.name1.
                int id = R.id.name;
                CardView card = (CardView) ViewBindings.findChildViewById(view, id);
                if (card != null) {
                    id = R.id.name1;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        id = R.id.totalEarning;
                        TextView totalEarning = (TextView) ViewBindings.findChildViewById(view, id);
                        if (totalEarning != null) {
                            id = R.id.kills;
                            TextView kills = (TextView) ViewBindings.findChildViewById(view, id);
                            if (kills != null) {
                                id = R.id.profileImage;
                                CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                if (profileImage != null) {
                                    id = R.id.image5;
                                    TextView matchesPlayed = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (matchesPlayed != null) {
                                        id = R.id.imageView2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            id = R.id.imageView3;
                                            CircleImageView imageView3 = (CircleImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // Only five of the found views go into the binding;
                                                // the card and the two extra images must exist but
                                                // are not kept.
                                                profileHolder.binding = new UserListItemBinding(name, totalEarning, kills, profileImage, matchesPlayed, 3);
                                                return profileHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing, so the layout and these lookups
                // must stay in step or creating a user row fails.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            case 1: {
                View view = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
                NotificationViewHolder notificationHolder = new NotificationViewHolder(view);
                // Follows the same fail-fast chain as the user row: title, icon and message must
                // all exist, and id names the first one missing.
                int id = R.id.notificationTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.notificationMessage;
                        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The icon is required but is not stored in the binding.
                            notificationHolder.binding = new NotificationItemBinding(title, message, 4, false);
                            return notificationHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.payment_item, parent, false);
                PaymentViewHolder paymentHolder = new PaymentViewHolder(view);
                // All five payment views must be present. The lookups run in the order amount,
                // date, icon, method, status, and id names the first absent one.
                int id = R.id.amount;
                TextView amount = (TextView) ViewBindings.findChildViewById(view, id);
                if (amount != null) {
                    id = R.id.date;
                    TextView date = (TextView) ViewBindings.findChildViewById(view, id);
                    if (date != null) {
                        id = R.id.paymentIcon;
                        ImageView paymentIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (paymentIcon != null) {
                            id = R.id.paymentMethod;
                            TextView paymentMethod = (TextView) ViewBindings.findChildViewById(view, id);
                            if (paymentMethod != null) {
                                id = R.id.status;
                                AppCompatButton status = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                if (status != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The status view is an AppCompatButton so that binding can
                                    // change both its text and its background.
                                    paymentHolder.binding = new PaymentItemBinding(amount, date, paymentMethod, status, 9);
                                    return paymentHolder;
                                }
                            }
                        }
                    }
                }
                // Reached only when a payment child view is missing from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

}
