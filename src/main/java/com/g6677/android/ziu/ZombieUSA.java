/*
 * Hosts the cocos2d-x game in an Android activity and connects it to ad, analytics and reward
 * services. onCreate registers the activity as the shared game handler, starts the spread prompts,
 * sets up a full-screen, keep-screen-on window and wires the GL view to its text field. Lifecycle
 * hooks drive the services: onStart opens a Flurry session and sets up ChartBoost, onStop ends
 * that session, and onResume asks Tapjoy for points. Reward points pass from getUpdatePoints to
 * getSpendPointsResponse through the addPoint field, while photo paths reach native code on the GL
 * thread and UI work is posted to the main-thread handler.
 */
package com.g6677.android.ziu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chartboost.sdk.ChartBoost;
import com.flurry.android.FlurryAgent;
import com.g6677.spread.SpreadApi;
import com.g6677.spread.util.LanguageUtil;
import com.g6677.spread.util.SpreadUtil;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ZombieUSA extends Cocos2dxActivity implements GameHandlerInterface,TapjoyNotifier,TapjoySpendPointsNotifier
{
	/**
	 * Created along with the activity, so it is bound to the main thread's looper, and everything
	 * posted through loadHandlerPostMethod runs there.
	 */
	public Handler mHandler = new Handler(); 
    static {
     System.loadLibrary("cocos2d");
     System.loadLibrary("cocosdenshion");
     System.loadLibrary("game_logic");
     System.loadLibrary("game");
    }
    private Cocos2dxGLSurfaceView mGLView;
    public static final int REQUEST_SELECT_PHOTO = 1;
    /**
     * Time of the last pause; it starts at construction time, so a resume soon after launch does
     * not count as a long absence.
     */
    long prevTime = System.currentTimeMillis();
    
    
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Other code reaches this activity through the shared service, so this must run before
		// anything calls getGameHandler.
		PubShareService.getInstance().setGameHandler(this);
		
		TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		// Keys the Tapjoy user to the device ID from SpreadUtil.
		TapjoyConnect.getTapjoyConnectInstance().setUserID(SpreadUtil.getDeviceID(this));

		
		SpreadApi.startSpread(this);
		SpreadApi.showUpdateAlert();
		SpreadApi.showNormalAlert();
		
		// Window features must be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		String packageName = getApplication().getPackageName(); 
		super.setPackageName(packageName);
		
		setContentView(R.layout.game_demo);
		// The GL view is looked up after setContentView has inflated the layout; it is then given
		// the text field it uses for text input.
		mGLView = findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField(findViewById(R.id.textField));	
		
		// loadAD only brings the ad container to the front; unlike loadAdmob, it creates no ad
		// view.
		loadAD();
        DDJni.removeAD();
		
	}
    
    /**
     * Builds a banner ad view, adds it to the ad content layout and requests an ad; the parent
     * layout is raised first so it is drawn above its sibling views.
     */
    private void loadAdmob(){
        
        LinearLayout adsLayout = this.findViewById(R.id.adContentLayout);
        
        RelativeLayout adsParentLayout = findViewById(R.id.adParentLayout); 
        adsParentLayout.bringToFront();
        
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        adsLayout.addView(adView);
        adView.loadAd(new AdRequest()); 
    }
    
    private void loadAD(){
        
        LinearLayout adsLayout = this.findViewById(R.id.adContentLayout);
        
        RelativeLayout adsParentLayout = findViewById(R.id.adParentLayout); 
        adsParentLayout.bringToFront();
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        // Only a successful pick is handled; any other result code leaves the game unchanged.
        if (resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            // managedQuery ties the cursor to this activity's lifecycle.
            Cursor cursor = managedQuery(imageUri, null, null, null, null);
            // if we have the picked photo, hand its path to the game
            if (cursor.moveToFirst()) {
                // Queues the native callback on the GL thread, so the game receives the path on
                // its rendering thread; column 1 of the first row is passed as the path.
                mGLView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativePhotoIsPickedWithPath(cursor.getString(1));
                    }
                });
            }
        }

    }
    
	@Override
    protected void onPause() {
        super.onPause();
        // Records when the app left the foreground, for onResume to compare against.
        prevTime = System.currentTimeMillis();
    }
    
	@Override
    protected void onResume() {
        super.onResume();
        // Each resume asks Tapjoy for the current point balance; the answer arrives in
        // getUpdatePoints or getUpdatePointsFailed.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
        ChartBoost.getSharedChartBoost(this);
        
        long currentTime = System.currentTimeMillis();
        // Re-shows the spread alert only after at least 30000 ms away: paused at 0 and resumed at
        // 45000 shows it, while resumed at 10000 does not.
        if(currentTime - prevTime >= 30000){
        	SpreadApi.showNormalAlertAgain(this);
        }
    }
	
	
	@Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.setCatalogIntentName("com.g6677.android.ziu.Flurry");
        
        FlurryAgent.enableAppCircle();
        // The session opened here is ended in onStop, so each start and stop pair brackets one
        // session.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        
        
        initChartBoost();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

	
	/**
	 * Implements GameHandlerInterface by posting to the main-thread handler, so callers on other
	 * threads can have UI work run there.
	 */
	public void loadHandlerPostMethod(Runnable runnable){
		mHandler.post(runnable);
	}
	
	/**
	 * Implemented in the loaded native libraries; nativePhotoIsPickedWithPath is called on the GL
	 * thread, and changeTotalMoney is called from the spend-points callback.
	 */
	private native void nativePhotoIsPickedWithPath(String path);
	private native void changeTotalMoney( int money);
	
	
	/**
	 * Callback method thats is called when getting Tap Points
	 * @param currencyName the name of the currency
	 * @param pointTotal the total points the user has
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal){
		// Only a positive balance triggers a spend: 25 points set addPoint to 25 and spend all 25,
		// which leads to getSpendPointsResponse.
		if(pointTotal > 0){
			Runnable r = new Runnable() {
				public void run() {
							// addPoint is written inside the posted runnable, so it is set on the
							// main thread just before the spend request goes out.
							addPoint = pointTotal;
							TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, ZombieUSA.this);	
				}
			};
			loadHandlerPostMethod(r);
		}
	}
	
	/**
	 * Callback method thats is called when getting Tap Points Failed
	 * @param error the error message
	 */
	@Override
	public void getUpdatePointsFailed(String error){
		//points were not retrieved
		System.out.println("error");
	}
	
	
	/**
	 * Points awaiting credit between the spend request and its response; zero means nothing is
	 * pending.
	 */
	private int addPoint = 0;
	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal){
		// Ignores responses with nothing pending, so each recorded total credits the game once.
		if(addPoint > 0){
			changeTotalMoney(addPoint);
			// Copied because addPoint is reset to zero below, before the posted dialog runs.
			final int earned = addPoint;
			Runnable r = new Runnable() {
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(ZombieUSA.this);
			        builder.setTitle("Free Coins!")
			               .setMessage("Congratulations! You have earned "+earned+" coins!")
			               .setCancelable(true)
			               .setNegativeButton(LanguageUtil.getStringByKey("ok"), new DialogInterface.OnClickListener() {
			                   public void onClick(DialogInterface dialog, int id) {
			                   }
			               });
			        AlertDialog alert = builder.create();
			        alert.show();
				}
			};
			loadHandlerPostMethod(r);
			// Cleared so that a later response without a new spend does not credit the game again.
			addPoint = 0;
		}

	}
	
	@Override
	public void getSpendPointsResponseFailed(String error){
	}
	
	/**
	 * Sets the app ID, signature and both timeouts before install, then caches an interstitial so
	 * one is ready to show later.
	 */
	private void initChartBoost(){
        final ChartBoost _cb = ChartBoost.getSharedChartBoost(this);
        _cb.setAppId("YOUR_CHARTBOOST_APP_ID");
        _cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
        _cb.setReadTimeout(100000);
        _cb.setConnectionTimeout(100000);
        _cb.install();
        _cb.cacheInterstitial();
       
    }
	
}
