/*
 * Connects the game's entry activity to the commplatform SDK. initSDK stores this activity in a
 * static field, shows the toolbar and registers InnerReceiver. The static back-press handler, the
 * resume checks and pay all work through that stored instance. Flags set outside this class
 * (LoginCenterActivity.isClose, InnerReceiver.isHomeClicked) decide in onResume whether to force a
 * restart or show the SDK pause page. onDestroy releases the toolbar and the receiver.
 */
package com.pribeto.game.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.pribeto.game.lib.BaseGameEntryActivity;
import com.pribeto.game.lib.PayBeans;
import com.pribeto.game.nd91.InnerReceiver;
import com.pribeto.game.nd91.LoginCenterActivity;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdPageCallbackListener;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.gc.widget.NdToolBar;

public class GameEntryActivity extends BaseGameEntryActivity {

	private static GameEntryActivity instance;
	private  NdToolBar toolBar;
	
	@Override
	public void initSDK() {
		// Kept static so the static catchBackPressed and the SDK callbacks can reach this
		// activity; initSDK has to run before any of them.
		instance = this;
		
        toolBar= NdToolBar.create(instance, 3);
        toolBar.show();
        InnerReceiver.registerReceiver(instance);
	}
	
	public static boolean catchBackPressed() {
        // The exit flow is posted to the UI thread, and the method returns true at once without
        // waiting for the exit to finish.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NdCommplatform.getInstance().ndExit(new NdPageCallbackListener.OnExitCompleteListener(instance) {
                     @Override  
                     public void onComplete() {  
                         // The receiver is unregistered and the activity finished before the
                         // process is killed.
                         InnerReceiver.unRegisterReceiver(instance);
                         instance.finish();
                         android.os.Process
                                 .killProcess(android.os.Process.myPid());
                      }  
                 });
            }
        });
        return true;
    }
	
    @Override
    protected void onResume() {        
        super.onResume();
        // The login-closed case wins: when both flags are set, only the restart dialog shows and
        // isHomeClicked stays true.
        if (LoginCenterActivity.isClose) {
            AlertDialog dialog = new AlertDialog.Builder(instance).create();
            dialog.setTitle("提示");
            // With cancel disabled, the positive button is the only way out, and it kills the
            // process.
            dialog.setCancelable(false);
            dialog.setMessage("登录状态改变，请重启游戏!");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dia, int which) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            dialog.show();
        }
        else if (InnerReceiver.isHomeClicked){
            // The flag is cleared first, so one home click gives exactly one pause page.
            InnerReceiver.isHomeClicked = false;
            NdCommplatform.getInstance().ndPause(new NdPauseListener(instance));
        }      
    }

    /**
     * Nothing has to happen after the pause page closes, so onComplete is empty.
     */
    class NdPauseListener extends NdPageCallbackListener.OnPauseCompleteListener{
		
		public NdPauseListener(Activity activity) {
			super(activity);
		}

		@Override
		public void onComplete() {
		}
	}
	@Override
	public void pay(PayBeans bean) {
		
		 NdBuyInfo buyInfo = new NdBuyInfo();  
	        // The trade id serves as both serial and product id.
	        buyInfo.setSerial(bean.getTradeId());
	        buyInfo.setProductId(bean.getTradeId());  
	        buyInfo.setProductName(bean.getTradeName());  
	        // The fee string is parsed here, so a non-numeric fee throws NumberFormatException
	        // before any request is made; "6.00" becomes 6.0 for both price and original price.
	        buyInfo.setProductPrice(Double.parseDouble(bean.getReqFee()));  
	        buyInfo.setProductOrginalPrice(Double.parseDouble(bean.getReqFee()));  
	        buyInfo.setCount(1);  
	        // The payer id travels in the description field.
	        buyInfo.setPayDescription(bean.getPayerId()); 

	        int aError = NdCommplatform.getInstance().ndUniPayAsyn(buyInfo,instance, new NdMiscCallbackListener.OnPayProcessListener() {       
	            @Override  
	            public void finishPayProcess(int code) {
	                // -4004 and -6004 mean the order was only submitted, not confirmed; any code
	                // not listed shows the failure toast.
	                switch(code){    
	                case 0:					//交易成功   
	                    Toast.makeText(instance, "购买成功", Toast.LENGTH_SHORT).show();   
	                    break;    
	                    
	                case -18004:			//取消购买    
	                    Toast.makeText(instance,"购买取消", Toast.LENGTH_SHORT).show();    
	                    break;    
	                case -18003:			//交易失败    
	                    Toast.makeText(instance,"购买失败", Toast.LENGTH_SHORT).show();
	                    break;    
	                case -4004:				//提交交易建立    
	                    Toast.makeText(instance,"订单已提交", Toast.LENGTH_SHORT).show();
	                    break;    
	                case -6004:				//短信已发送    
	                    Toast.makeText(instance,"订单已提交，充值短信已发送", Toast.LENGTH_SHORT).show();
	                    break; 
                    default:
                    	Toast.makeText(instance,"购买失败", Toast.LENGTH_SHORT).show();
                    	break;
	                } 
	            } 

	        });   
	        // aError is the immediate result of submitting the request, separate from the codes
	        // the callback reports later.
	        if (aError != 0) {   
	            Toast.makeText(instance, "无法提交购买请求", Toast.LENGTH_SHORT).show();
	        } 
		
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toolBar != null) {//游戏界面将已经显示的工具条引导对象关闭
            toolBar.recycle();
            toolBar=null;
        }
        InnerReceiver.unRegisterReceiver(this);
      
    }
	
}
