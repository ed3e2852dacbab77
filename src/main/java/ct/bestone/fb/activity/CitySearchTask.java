package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import ct.bestone.fb.api.UserApi;

final class CitySearchTask extends AsyncTask {
    final SearchCityActivity activity;

    CitySearchTask(SearchCityActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * The query is the trimmed box text, looked up through the static call.
     */
    protected final Object doInBackground(Object params[])
    {
        new UserApi(activity.context);
        return UserApi.searchCity(activity.searchEdit.getText().toString().trim());
    }

    /**
     * A non-empty result replaces the list. An empty result clears it and shows a short toast.
     * The adapter is refreshed either way.
     */
    protected final void onPostExecute(Object result) {
        List list = (List)result;
        if (list.size() > 0)
        {
            activity.cityList.clear();
            activity.cityList.addAll(list);
        } else
        {
            activity.cityList.clear();
            Toast.makeText(activity.context, "无搜索结果", Toast.LENGTH_SHORT).show();
        }
        activity.cityAdapter.notifyDataSetChanged();
    }

    protected final void onPreExecute() {
    }
}
