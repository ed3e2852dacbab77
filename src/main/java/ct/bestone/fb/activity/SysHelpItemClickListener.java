package ct.bestone.fb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ct.bestone.fb.model.HelpItems;

class SysHelpItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SysHelpActivity activity;

  private SysHelpItemClickListener(SysHelpActivity paramSysHelpActivity)
  {
    this.activity = paramSysHelpActivity;
  }

  SysHelpItemClickListener(SysHelpActivity paramSysHelpActivity, byte paramByte)
  {
    this(paramSysHelpActivity);
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    String str = HelpItems.questions[paramInt];
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.getApplicationContext(), SysHelpInfoActivity.class);
    localIntent.putExtra("title", str);
    localIntent.putExtra("position", paramInt);
    this.activity.startActivity(localIntent);
  }
}
