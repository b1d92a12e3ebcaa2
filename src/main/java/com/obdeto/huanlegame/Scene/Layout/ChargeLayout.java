/*
 * A shop panel with ten price buttons in a two-column, five-row grid, each with a label sprite
 * centred on it, and back and buy buttons below the grid. Clicking a price button stores its 1–10
 * index in the static buyType and highlights only that button. Clicking buy passes buyType to Buy,
 * which picks one pay code and calls MMSDK with the shared mmsdkBack callback. On success, the
 * gold stored through Share grows by the amount tied to that code and isBuy turns true. On
 * failure, a short toast appears.
 */
package com.obdeto.huanlegame.Scene.Layout;

import android.widget.Toast;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.huanlegame.Scene.MallScene;
import com.obdeto.huanlegame.audio.SoundManager;
import com.obdeto.huanlegame.mm.MMSDK;
import com.obdeto.huanlegame.tool.Share;

/**
 * 商城购买界面
 */
public class ChargeLayout extends ViewGroupEntity {

	/**
	 * The owning scene. It is used to switch pages on back and to reach the activity that Share
	 * and Toast need.
	 */
	MallScene scene;

	/**
	 * yuan1 to yuan10 are the selectable price buttons in row-major order. buy starts the payment
	 * and back leaves the panel.
	 */
	ButtonEntity yuan1, yuan2, yuan3, yuan4, yuan5, yuan6, yuan7, yuan8,
			yuan9, yuan10, buy, back;

	/**
	 * Label sprites, each centred on the price button with the same number.
	 */
	PackerSprite ps_yuan1, ps_yuan2, ps_yuan3, ps_yuan4, ps_yuan5,
			ps_yuan6, ps_yuan7, ps_yuan8, ps_yuan9, ps_yuan10;

	/**
	 * Static, so every instance shares it. A successful payment sets it true and back clears it.
	 * Nothing in this class reads it.
	 */
	public static boolean isBuy = false;
	/**
	 * The static selected item, from 1 to 10. It defaults to 1, so buy works before any price
	 * button is pressed. It keeps its value across panel instances until back or a price button
	 * changes it.
	 */
	public static int buyType = 1;

	public ChargeLayout(float pX, float pY, float pWidth, float pHeight,
			MallScene scene) {
		super(pX, pY, pWidth, pHeight);
		this.scene = scene;
		// initView reads getX, getCentreY and getBottomY, so it must run after super has set the
		// position and size.
		initView();
	}

	private void initView() {
		// The first button sits 20 px in from the left edge and 200 px above the vertical centre.
		// Every other price button is placed relative to it, so moving this one moves the whole
		// grid.
		yuan1 = new ButtonEntity(this.getX() + 20, this.getCentreY() - 200,
				"buy_button");
		this.attachChild(yuan1);
		yuan1.setOnClickListener(onClickListener);
		ps_yuan1 = new PackerSprite(0, 0, "buy_font_pay1");
		ps_yuan1.setCentrePosition(yuan1.getCentreX(), yuan1.getCentreY());
		this.attachChild(ps_yuan1);

		// The right-hand column starts 5 px to the right of the left button's right edge, in the
		// same row.
		yuan2 = new ButtonEntity(yuan1.getRightX() + 5, yuan1.getY(),
				"buy_button");
		this.attachChild(yuan2);
		yuan2.setOnClickListener(onClickListener);
		ps_yuan2 = new PackerSprite(0, 0, "buy_font_pay2");
		ps_yuan2.setCentrePosition(yuan2.getCentreX(), yuan2.getCentreY());
		this.attachChild(ps_yuan2);

		// Each new row keeps the x of the row above and starts 15 px below that row's bottom edge.
		yuan3 = new ButtonEntity(yuan1.getX(), yuan1.getBottomY() + 15,
				"buy_button");
		this.attachChild(yuan3);
		yuan3.setOnClickListener(onClickListener);
		ps_yuan3 = new PackerSprite(0, 0, "buy_font_pay3");
		ps_yuan3.setCentrePosition(yuan3.getCentreX(), yuan3.getCentreY());
		this.attachChild(ps_yuan3);

		yuan4 = new ButtonEntity(yuan3.getRightX() + 5, yuan3.getY(),
				"buy_button");
		this.attachChild(yuan4);
		yuan4.setOnClickListener(onClickListener);
		ps_yuan4 = new PackerSprite(0, 0, "buy_font_pay4");
		ps_yuan4.setCentrePosition(yuan4.getCentreX(), yuan4.getCentreY());
		this.attachChild(ps_yuan4);

		yuan5 = new ButtonEntity(yuan3.getX(), yuan3.getBottomY() + 15,
				"buy_button");
		this.attachChild(yuan5);
		yuan5.setOnClickListener(onClickListener);
		ps_yuan5 = new PackerSprite(0, 0, "buy_font_pay5");
		ps_yuan5.setCentrePosition(yuan5.getCentreX(), yuan5.getCentreY());
		this.attachChild(ps_yuan5);

		yuan6 = new ButtonEntity(yuan5.getRightX() + 5, yuan5.getY(),
				"buy_button");
		this.attachChild(yuan6);
		yuan6.setOnClickListener(onClickListener);
		ps_yuan6 = new PackerSprite(0, 0, "buy_font_pay6");
		ps_yuan6.setCentrePosition(yuan6.getCentreX(), yuan6.getCentreY());
		this.attachChild(ps_yuan6);

		yuan7 = new ButtonEntity(yuan5.getX(), yuan5.getBottomY() + 15,
				"buy_button");
		this.attachChild(yuan7);
		yuan7.setOnClickListener(onClickListener);
		// The last four labels are buy_font_pay8, pay10, pay20 and pay30, not pay7 to pay10. From
		// here on, label names do not follow the button numbers.
		ps_yuan7 = new PackerSprite(0, 0, "buy_font_pay8");
		ps_yuan7.setCentrePosition(yuan7.getCentreX(), yuan7.getCentreY());
		this.attachChild(ps_yuan7);

		yuan8 = new ButtonEntity(yuan7.getRightX() + 5, yuan7.getY(),
				"buy_button");
		this.attachChild(yuan8);
		yuan8.setOnClickListener(onClickListener);
		ps_yuan8 = new PackerSprite(0, 0, "buy_font_pay10");
		ps_yuan8.setCentrePosition(yuan8.getCentreX(), yuan8.getCentreY());
		this.attachChild(ps_yuan8);

		yuan9 = new ButtonEntity(yuan7.getX(), yuan7.getBottomY() + 15,
				"buy_button");
		this.attachChild(yuan9);
		yuan9.setOnClickListener(onClickListener);
		ps_yuan9 = new PackerSprite(0, 0, "buy_font_pay20");
		ps_yuan9.setCentrePosition(yuan9.getCentreX(), yuan9.getCentreY());
		this.attachChild(ps_yuan9);

		yuan10 = new ButtonEntity(yuan9.getRightX() + 5, yuan9.getY(),
				"buy_button");
		this.attachChild(yuan10);
		yuan10.setOnClickListener(onClickListener);
		ps_yuan10 = new PackerSprite(0, 0, "buy_font_pay30");
		ps_yuan10.setCentrePosition(yuan10.getCentreX(), yuan10.getCentreY());
		this.attachChild(ps_yuan10);

		// back is built at x 0, then moved so its right edge sits 20 px left of the centre. buy
		// then starts 40 px to the right of back, which is 20 px right of the centre. This leaves
		// a 40 px gap centred on the panel.
		back = new ButtonEntity(0, this.getBottomY() - 180, "shop_back");
		back.setRightPositionX(this.getCentreX() - 20);
		back.setOnClickListener(onClickListener);
		this.attachChild(back);

		buy = new ButtonEntity(0, 0, "shop_buy");
		buy.setPosition(back.getRightX() + 40, back.getY());
		buy.setOnClickListener(onClickListener);
		attachChild(buy);
	}

	private void which() {
	}

	/**
	 * One listener is shared by all twelve buttons, which it tells apart by reference comparison.
	 */
	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity buttonEntity, float pX, float pY) {
			// back resets the selection to item 1 and clears isBuy before asking the scene for
			// page 1. The tile indices of the price buttons stay as they are.
			if (buttonEntity == back) {
				buyType = 1;
				isBuy = false;
				scene.setPage(1);
				SoundManager.getSound().playerSound("button.ogg");
			} else if (buttonEntity == yuan1) {
				// Every price branch follows this pattern: record the index, set tile 1 on the
				// pressed button and tile 0 on the other nine. At most one button then shows as
				// selected.
				buyType = 1;
				yuan1.setCurrentTileIndex(1);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan2) {
				buyType = 2;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(1);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan3) {
				buyType = 3;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(1);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan4) {
				buyType = 4;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(1);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan5) {
				buyType = 5;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(1);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan6) {
				buyType = 6;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(1);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan7) {
				buyType = 7;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(1);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan8) {
				buyType = 8;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(1);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan9) {
				buyType = 9;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(1);
				yuan10.setCurrentTileIndex(0);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == yuan10) {
				buyType = 10;
				yuan1.setCurrentTileIndex(0);
				yuan2.setCurrentTileIndex(0);
				yuan3.setCurrentTileIndex(0);
				yuan4.setCurrentTileIndex(0);
				yuan5.setCurrentTileIndex(0);
				yuan6.setCurrentTileIndex(0);
				yuan7.setCurrentTileIndex(0);
				yuan8.setCurrentTileIndex(0);
				yuan9.setCurrentTileIndex(0);
				yuan10.setCurrentTileIndex(1);
				SoundManager.getSound().playerSound("button_bo.ogg");
			} else if (buttonEntity == buy) {
				// buy uses whatever buyType holds now. That is 1 if nothing has been chosen since
				// the class loaded or since the last back.
				SoundManager.getSound().playerSound("button_click.ogg");
				Buy(buyType);
			}
		}
	};

	/**
	 * The callback handed to each MMSDK.buy call from this panel. It receives the pay code that
	 * was bought.
	 */
	private MMSDK.MMSDKCallBack mmsdkBack = new MMSDK.MMSDKCallBack() {
		@Override
		public void paySuccess(String payCode) {
			// Each pay code adds a fixed amount of gold by reading the stored total and writing it
			// back increased. For example, a stored 500 plus the second code gives 2500.
			if (payCode.equals("30000822893001")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 1000);
			} else if (payCode.equals("30000822893002")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 2000);
			} else if (payCode.equals("30000822893003")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 3000);
			} else if (payCode.equals("30000822893004")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 4000);
			} else if (payCode.equals("30000822893005")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 5000);
			} else if (payCode.equals("30000822893006")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 6000);
			} else if (payCode.equals("30000822893007")) {
				// The seventh code adds 8000 rather than 7000. From here the amounts are 8000,
				// 10000, 20000 and 30000.
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 8000);
			} else if (payCode.equals("30000822893008")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 10000);
			} else if (payCode.equals("30000822893009")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 20000);
			} else if (payCode.equals("30000822893010")) {
				Share.setMyGold(scene.getActivity(), Share.getMyGold(scene
						.getActivity()) + 30000);
			}
			// Set after the chain whether or not the code matched one of the ten.
			isBuy = true;
		}

		@Override
		public void payFailed(String error) {
			// Shows a short toast on the scene's activity. The error text passed in is not used.
			Toast.makeText(scene.getActivity(), "购买失败！",
					Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * buyType n selects the nth of the ten pay codes in order. A value outside 1 to 10 makes no
	 * call.
	 */
	private void Buy(int buyType) {
		if (buyType == 1) {
			MMSDK.getInstance().buy("30000822893001", mmsdkBack);
		} else if (buyType == 2) {
			MMSDK.getInstance().buy("30000822893002", mmsdkBack);
		} else if (buyType == 3) {
			MMSDK.getInstance().buy("30000822893003", mmsdkBack);
		} else if (buyType == 4) {
			MMSDK.getInstance().buy("30000822893004", mmsdkBack);
		} else if (buyType == 5) {
			MMSDK.getInstance().buy("30000822893005", mmsdkBack);
		} else if (buyType == 6) {
			MMSDK.getInstance().buy("30000822893006", mmsdkBack);
		} else if (buyType == 7) {
			MMSDK.getInstance().buy("30000822893007", mmsdkBack);
		} else if (buyType == 8) {
			MMSDK.getInstance().buy("30000822893008", mmsdkBack);
		} else if (buyType == 9) {
			MMSDK.getInstance().buy("30000822893009", mmsdkBack);
		} else if (buyType == 10) {
			MMSDK.getInstance().buy("30000822893010", mmsdkBack);
		}
	}
}
