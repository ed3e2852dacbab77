/*
 * Submits the question in the background and reports the outcome. onPreExecute shows the dialog,
 * and doInBackground URL-encodes the title and content and sends them with recordUrl.
 * onPostExecute closes the dialog and finishes the screen on "0000", shows a network message on
 * "02", and otherwise shows the server's message.
 */
package ct.bestone.fb.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.net.URLEncoder;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.view.LoadingDialog;

//提交数据的核心代码
final class AskSubmitTask extends AsyncTask<String, Integer, Address>
{
	final AskActivity activity;

	AskSubmitTask(AskActivity askActivity)
	{
		activity = askActivity;
	}

	@Override
	protected final void onPreExecute()
	{
		// 异步加载示图
		activity.loadingDialog = new LoadingDialog(activity.context, activity.findViewById(R.id.all_ll), "正在提交...");
	}

	@Override
	protected final Address doInBackground(String... params)
	{
		UserApi api = new UserApi(activity.context);
		String messageTitle = activity.titleEdit.getText().toString().trim();
		String messageContent = activity.contentEdit.getText().toString().trim();
		// URLEncoder turns spaces into "+", which is then replaced with "%20"; for example, "a b"
		// becomes "a%20b". The one-argument encode uses the platform default charset.
		return api.submitQuestion(URLEncoder.encode(messageTitle).replace("+", "%20"), URLEncoder.encode(messageContent).replace("+", "%20"), "0", activity.recordUrl, "0");
	}

	@Override
	protected final void onPostExecute(Address result)
	{
		// loadingDialog was set in onPreExecute of this same task, so it is set when this line
		// runs.
		activity.loadingDialog.close();
		if (result.getResultCode().equals("0000"))
		{
			Toast.makeText(activity.context, "已成功提交问题，律师将尽快为您解答，查看解答内容请到“个人-我的咨询”。若您希望尽快得到回复，请拨打安律客服电话", Toast.LENGTH_LONG).show();
			activity.finish();
		}
		else if (result.getResultCode().equals("02"))
		{
			Toast.makeText(activity.context, "发表失败，网络异常", 3000).show();
		}
		else
		{
			// 弹出发表失败的提示
			Toast.makeText(activity.context, result.getMessage(), 3000).show();
		}
	}
}
