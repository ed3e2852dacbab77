package ct.bestone.fb.activity;

import android.content.Intent;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.List;

import ct.bestone.fb.api.UserApi;
import ct.bestone.fb.model.Credential;

public class WelcomeActivity$MySearchListener
  implements MKSearchListener
{
  final WelcomeActivity activity;

  public WelcomeActivity$MySearchListener(WelcomeActivity welcomeActivity)
  {
	  activity = welcomeActivity;
  }

  @Override
  public void onGetAddrResult(MKAddrInfo info, int error)
  {
    if (info != null)
    {
      String addr = info.strAddr;
      if (addr.length() > 2)
      {
        //获取定位后当前的城市名
        String cityFlag1 = "市";
        String cityFlag2 = "州";
        String cityFlag3 = "盟";
        String[] temp = addr.split("省");
        if (temp.length > 1)
        {
          String[] tempFlag = temp[1].split(cityFlag1);
          if (tempFlag.length == 1)
            tempFlag = temp[1].split(cityFlag2);
          if (tempFlag.length == 1)
            tempFlag = temp[1].split(cityFlag3);
          WelcomeActivity.parsedCity = tempFlag[0];
        }
        else
        {
          String[] tempFlag = temp[0].split(cityFlag1);
          if (tempFlag.length == 1)
            tempFlag = temp[0].split(cityFlag2);
          if (tempFlag.length == 1)
            tempFlag = temp[0].split(cityFlag3);
          WelcomeActivity.parsedCity = tempFlag[0];
        }
        //当前城市和保存的不同时，重新获取地区标识
        if (!WelcomeActivity.currentCity.equals(WelcomeActivity.parsedCity))
        {
          String city = "";
          new UserApi(activity.context);
          try
          {
        	  city = WelcomeActivity.parsedCity;
          }
          catch (Exception e)
          {
          }
          List areaList = UserApi.searchCity(city);
          if (areaList.size() > 0)
          {
            WelcomeActivity.areaCode = WelcomeActivity.savedAreaCode = ((Credential)areaList.get(0)).getAreaId();
            WelcomeActivity.currentCity = WelcomeActivity.parsedCity;
          }
        }
      }
      Intent intent = new Intent(activity.context, MainTabActivity.class);
      activity.startActivity(intent);
      activity.finish();
      WelcomeActivity.markSearchDone(activity);
    }
  }

  @Override
  public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error)
  {
  }

  @Override
  public void onGetPoiResult(MKPoiResult result, int type, int error)
  {
  }

  @Override
  public void onGetTransitRouteResult(MKTransitRouteResult result, int error)
  {
  }

  @Override
  public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error)
  {
  }
}
