/*
 * Gives game code integer slots and pay requests that are turned into UI work. uploadScore,
 * showRankList and queryCampaign store their slot arguments in fields and zero those slots' scale
 * through GameAssets. Each then posts a coded Message, and MessageHandler later reads the fields
 * back through the static getters. startPayment maps a pay id to a price and product name and
 * hands them to the Brasaria payment console with a PaymentCallback. Every lifecycle callback is
 * passed on to Brasaria_Entry after the matching super call.
 */
package cn.zenvivik;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.tools.android.logs.Logs;

import unnamed.GameAssets;
import unnamed.MessageHandler;
import unnamed.PaymentCallback;

/**
 * Activity base that keeps rank-list slots, forwards lifecycle events to the payment SDK, and posts
 * UI work to messageHandler by Message.what code.
 */
public class BaseActivity extends Activity {
	/**
	 * Holds the level from the latest startPayment; the same value is the GameAssets slot whose
	 * scale is zeroed and the value given to PaymentCallback.
	 */
	public int payLevel = 0;

	/**
	 * The slot getters are static but read the passed activity's fields, so callers need a live
	 * instance.
	 */
	public static int getCampaignSlot(BaseActivity act) {
		return act.campaignSlot;
	}

	/**
	 * Turns true on the first onStart and stays true for the life of this instance.
	 */
	private boolean started = false;

	public static int getCampaignIdSlot(BaseActivity act) {
		return act.campaignIdSlot;
	}

	public static int getCampaignNameText(BaseActivity act) {
		return act.campaignNameText;
	}

	public static int getScoreSlot(BaseActivity act) {
		return act.scoreSlot;
	}

	public static int getRankInfoText(BaseActivity act) {
		return act.rankInfoText;
	}

	public static int getScoreResultSlot(BaseActivity act) {
		return act.scoreResultSlot;
	}

	public static int getRankListSlot(BaseActivity act) {
		return act.rankListSlot;
	}

	/**
	 * Each sender uses its own what code (done 2, campaign 1, score 3, rank list 4, progress 5,
	 * refresh 1000); MessageHandler dispatches on that code.
	 */
	public void notifyDone() {
		Message msg = new Message();
		msg.what = 2;
		// sendMessage only queues the message, so the work runs later on the handler's thread, not
		// inside this call.
		messageHandler.sendMessage(msg);
	}

	public void notifyProgress(int progress) {
		Message msg = new Message();
		msg.what = 5;
		// The handler reads the progress value from arg1; what and arg1 are the message's only
		// payload.
		msg.arg1 = progress;
		messageHandler.sendMessage(msg);
	}

	/**
	 * These slot fields are written just before each message is posted and read when it is
	 * handled. A second call made before the first message is handled overwrites them, so both
	 * messages see the newer values.
	 */
	private int campaignSlot;

	private int scoreSlot;

	private int rankInfoText;

	private int scoreResultSlot;

	private int rankListSlot;

	private int campaignIdSlot;

	private int campaignNameText;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The SDK gets the result only after Activity has handled it, in the same order as the
		// other lifecycle hooks below.
		Brasaria_Entry.getInstance(this).Brasaria_onActivityResult(requestCode,
				resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Brasaria_Entry.getInstance(this).Brasaria_onConfigurationChanged(
				newConfig);
	}

	/**
	 * price, productName and displayName are overwritten by each startPayment. A payId outside "1"
	 * to "21" leaves the previous call's values in place, or the empty strings if no id has
	 * matched yet.
	 */
	private String price = "";
	private String productName = "";
	/**
	 * Never reassigned in this class, so every payment request passes "1" as its category.
	 */
	private String payCategory = "1";
	private String displayName = "";
	/**
	 * Built with this activity so the handler can reach the slot getters and the activity's
	 * fields.
	 */
	private Handler messageHandler = new MessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logs.i("info", "onDestroy");
		Brasaria_Entry.getInstance(this).Brasaria_onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logs.i("info", "onPause");
		Brasaria_Entry.getInstance(this).Brasaria_onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Brasaria_Entry.getInstance(this).Brasaria_onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logs.i("info", "onResume");
		Brasaria_Entry.getInstance(this).Brasaria_onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Brasaria_Entry.getInstance(this).Brasaria_onStart();
		if (!started) {
			started = true;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Brasaria_Entry.getInstance(this).Brasaria_onStop();
	}

	public void notifyRefresh() {
		Message msg = new Message();
		msg.what = 1000;
		messageHandler.sendMessage(msg);
	}

	/**
	 * The arguments map to score, rank info and result in that order; the result slot is cleared before
	 * the message is posted.
	 */
	public void uploadScore(int scoreSlot, int rankInfo, int resultSlot) {
		scoreResultSlot = resultSlot;
		this.scoreSlot = scoreSlot;
		rankInfoText = rankInfo;
		// scoreResultSlot is assigned first, so the scale reset uses the new slot rather than the
		// one from a previous call.
		GameAssets.getInstance().setScale(scoreResultSlot, 0.0F);
		Message msg = new Message();
		msg.what = 3;
		messageHandler.sendMessage(msg);
	}

	/**
	 * Only resultSlot is stored; i and j are not read here. The stored slot's scale is zeroed
	 * before message 4 is posted.
	 */
	public void showRankList(int i, int j, int resultSlot) {
		rankListSlot = resultSlot;
		GameAssets.getInstance().setScale(rankListSlot, 0.0F);
		Message msg = new Message();
		msg.what = 4;
		messageHandler.sendMessage(msg);
	}

	/**
	 * The arguments map to the result slot, the id slot and the name text in that order.
	 */
	public void queryCampaign(int resultSlot, int idSlot, int nameText) {
		campaignSlot = resultSlot;
		campaignIdSlot = idSlot;
		campaignNameText = nameText;
		Message msg = new Message();
		msg.what = 1;
		// The campaign slot's scale is zeroed before sendMessage, so the reset is done before the
		// handler can run.
		GameAssets.getInstance().setScale(campaignSlot, 0.0F);
		messageHandler.sendMessage(msg);
	}

	/**
	 * Only payId and level are read here; the server id, role id and the three flags are not used
	 * by this method.
	 */
	public void startPayment(String payId, String strServerId,
			String strRoleId, int level, boolean isMessage, boolean isShile,
			boolean isDaoJu) {
		payLevel = level;
		GameAssets.getInstance().setScale(payLevel, 0.0F);

		// Each payId from "1" to "21" sets one price with matching product and display names; for
		// example "4" gives price "2000" and names "20元金币". Ids "7" and "21" set identical values.
		if ("1".equals(payId)) {
			price = "200";
			productName = "黄金门票";
			displayName = "黄金门票";
		} else if ("2".equals(payId)) {
			price = "600";
			productName = "6元金币";
			displayName = "6元金币";
		} else if ("3".equals(payId)) {
			price = "200";
			productName = "2元金币";
			displayName = "2元金币";
		} else if ("4".equals(payId)) {
			price = "2000";
			productName = "20元金币";
			displayName = "20元金币";
		} else if ("5".equals(payId)) {
			price = "1000";
			productName = "10元金币";
			displayName = "10元金币";
		} else if ("6".equals(payId)) {
			price = "1500";
			productName = "15元金币";
			displayName = "15元金币";
		} else if ("7".equals(payId)) {
			price = "2900";
			productName = "荣誉至尊好礼";
			displayName = "荣誉至尊好礼";
		} else if ("8".equals(payId)) {
			price = "600";
			productName = "大黄蜂超值来袭";
			displayName = "大黄蜂超值来袭";
		} else if ("9".equals(payId)) {
			price = "1000";
			productName = "无敌大黄蜂来袭";
			displayName = "无敌大黄蜂来袭";
		} else if ("10".equals(payId)) {
			price = "2900";
			productName = "劲爆大礼包";
			displayName = "劲爆大礼包";
		} else if ("11".equals(payId)) {
			price = "2000";
			productName = "时尚大礼包";
			displayName = "时尚大礼包";
		} else if ("12".equals(payId)) {
			price = "1500";
			productName = "尊享大礼包";
			displayName = "尊享大礼包";
		} else if ("13".equals(payId)) {
			price = "2900";
			productName = "29元金币";
			displayName = "29元金币";
		} else if ("14".equals(payId)) {
			price = "1500";
			productName = "大黄蜂无敌来袭";
			displayName = "大黄蜂无敌来袭";
		} else if ("15".equals(payId)) {
			price = "1500";
			productName = "强化卡豪华大礼";
			displayName = "强化卡豪华大礼";
		} else if ("16".equals(payId)) {
			price = "600";
			productName = "强化卡大礼包";
			displayName = "强化卡大礼包";
		} else if ("17".equals(payId)) {
			price = "200";
			productName = "强化卡礼包";
			displayName = "强化卡礼包";
		} else if ("18".equals(payId)) {
			price = "200";
			productName = "导弹不足";
			displayName = "导弹不足";
		} else if ("19".equals(payId)) {
			price = "200";
			productName = "氮气不足";
			displayName = "氮气不足";
		} else if ("20".equals(payId)) {
			price = "200";
			productName = "防护不足";
			displayName = "防护不足";
		} else if ("21".equals(payId)) {
			price = "2900";
			productName = "荣誉至尊好礼";
			displayName = "荣誉至尊好礼";
		}

		// The two string literals are the same for every product. PaymentCallback receives this
		// activity and payLevel.
		Brasaria_Entry.getInstance(this).Brasaria_Pay_Console(payId, price, "1",
				productName, payCategory, displayName, "3DZJCS2",
				new PaymentCallback(this, payLevel));
	}
}
