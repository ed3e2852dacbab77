package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;

final class NewsFavoriteClickListener implements View.OnClickListener {
    final NewsInfoActivity owner;

    NewsFavoriteClickListener(NewsInfoActivity newsInfoActivity) {
        owner = newsInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // When loggedIn is true, the favorite state is toggled according to
        // owner.collected. When false, LoginActivity opens instead.
        if (MainTabActivity.loggedIn) {
            if (owner.collected) {
                new CancelCollectTask(owner).execute(new String[0]);
            }
            else {
                new CollectTask(owner).execute(new String[0]);
            }
        }
        else {
            Intent newIntent = new Intent(owner.context, LoginActivity.class);
            owner.startActivity(newIntent);
        }

    }

}
