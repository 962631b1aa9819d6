/*
 * Runs a one-time "remove ads" in-app purchase through Google Play Billing and shows the dialog
 * that offers it. initBilling builds the BillingClient and connects. On a successful connection it
 * restores earlier purchases and queries the product, whose price is then written into the views
 * that initDialog created, so initDialog should run first. A purchase started from the dialog
 * comes back through the purchase listener, is acknowledged, stores the NO_ADS preference and
 * restarts the app at HomeActivity. isFromMain decides whether the dialog buys directly or hands
 * off to BillingActivity.
 */
package hsa.free.files.compressor.unarchiver.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ads.control.admob.AppOpenManager;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.ImmutableList;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.StringUtils;
import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp;
import hsa.free.files.compressor.unarchiver.helper.ConfigParam;

import java.util.Collections;
import java.util.List;

/**
 * Implements LifecycleOwner itself so obsAds can pass this object as the owner when observing the
 * shared ad counter LiveData.
 */
public class AdsObserving implements LifecycleOwner {

	private static final String TAG = "AdsObserving";
	Context context;
	AppCompatActivity callingActivity;
	Preferences preferences;
	/**
	 * When true, the dialog's buy button launches the billing flow here and the price label is
	 * made visible; when false, the button opens BillingActivity instead.
	 */
	boolean isFromMain = false;
	Dialog removeAdsDialog;
	MaterialTextView tvAnnoyAdsTitle, tvAnnoyAdsDesc, tvAnnoyAdsPrice;
	Spanned oneTimePlanParagraph;
	MaterialButton btnRemoveAdsOneTime;
	ShapeableImageView btnCloseRemoveAdsDialog, ivRemoveAdsIllustration;

	public interface AdsObservingDialogCallback {
		void onPurchaseNowClicked();
		void onExitClicked();
	}
	
	AdsObservingDialogCallback adsObservingDialogCallback;

	BillingClient billingClient;
	PurchasesUpdatedListener purchasesUpdatedListener;
	QueryProductDetailsParams queryProductDetailsParams;
	/**
	 * Null until queryProduct gets a non-empty response; makePurchase needs it, which is why the
	 * buy button checks it before calling.
	 */
	ProductDetails productDetails;
	Purchase purchase;

	boolean isGoogleAvailable;

	public AdsObserving() {
	}

	public AdsObserving(Context context, AppCompatActivity callingActivity, AdsObservingDialogCallback adsObservingDialogCallback) {
		this.context = context;
		this.callingActivity = callingActivity;
		this.adsObservingDialogCallback = adsObservingDialogCallback;
	}

	/**
	 * Must be called before any other billing method, because it creates billingClient and
	 * preferences. The Play services check only shows a toast when services are missing;
	 * connection is attempted either way.
	 */
	public void initBilling() {
		preferences = new Preferences(context);
		GoogleApiAvailabilityLight isPlayServices = GoogleApiAvailabilityLight.getInstance();
		if (isPlayServices.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			isGoogleAvailable = true;
		} else {
			isGoogleAvailable = false;
			Toast.makeText(context, "Sorry Play services not configured", Toast.LENGTH_SHORT).show();
		}

		// Receives the results of launchBillingFlow. On OK with a non-null list, each purchase
		// goes to completePurchase; any other response code is read and dropped, so cancellations
		// and errors produce no feedback.
		purchasesUpdatedListener = new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
					for (Purchase purchase : purchases) {
						completePurchase(purchase);
					}
				} else {
					billingResult.getResponseCode();
				}
			}
		};

		// The application context is used so the client does not hold a reference to the calling
		// activity.
		billingClient = BillingClient.newBuilder(callingActivity.getApplicationContext())
				.setListener(purchasesUpdatedListener)
				.enablePendingPurchases()
				.build();

		startConnection();
	}

	private void startConnection() {

		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				callingActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});

				// Only an OK setup starts the follow-up work, and it starts two independent async
				// queries whose callbacks may arrive in either order. A disconnect below is not
				// retried.
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// The BillingClient is ready. You can query purchases here.

					callingActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});

					// Check if user has already Purchased
					checkIfAlreadyPurchased();

					// Query product Details
					queryProduct();
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});

	}

	/**
	 * Asks for the details of the single INAPP product whose id comes from the product_id string
	 * resource, and keeps only the first result.
	 */
	private void queryProduct() {
		queryProductDetailsParams =
				QueryProductDetailsParams.newBuilder()
						.setProductList(
								ImmutableList.of(
										QueryProductDetailsParams.Product.newBuilder()
												.setProductId(context.getString(R.string.product_id))
												.setProductType(BillingClient.ProductType.INAPP)
												.build()))
						.build();

		billingClient.queryProductDetailsAsync(
				queryProductDetailsParams, new ProductDetailsResponseListener() {
					@Override
					public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
						// Process the result.
						if (!productDetailsList.isEmpty()) {
							productDetails = productDetailsList.get(0);

							callingActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// These views are assigned in initDialog, so that method has
									// to have run before this callback arrives.
									btnRemoveAdsOneTime.setEnabled(true);
									// Appends instead of replacing: a label reading "Price"
									// becomes "Price" plus a space plus the store's formatted
									// price, and each further response adds another suffix.
									tvAnnoyAdsPrice.append(" " + productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
									if (isFromMain) {
										tvAnnoyAdsPrice.setVisibility(View.VISIBLE);
									}
									
								}
							});
						}
					}
				}
		);
	}

	/**
	 * Only a PURCHASED, not yet acknowledged purchase is handled; pending or already acknowledged
	 * purchases fall through with no effect. The purchase is also kept in the purchase field.
	 */
	private void completePurchase(Purchase purchase) {
		this.purchase = purchase;

		if (this.purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !this.purchase.isAcknowledged()) {
			AcknowledgePurchaseParams acknowledgePurchaseParams =
					AcknowledgePurchaseParams.newBuilder()
							.setPurchaseToken(this.purchase.getPurchaseToken())
							.build();
			billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
				@Override
				public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
					if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
						// Purchase successful
						preferences.SetValue(preferences.NO_ADS, false);
						callingActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {

								try {
									// Runs on the UI thread, so the screen is blocked for one
									// second before the toast and the restart.
									Thread.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

								Toast.makeText(context, context.getString(R.string.purchase_suc_mesg), Toast.LENGTH_SHORT).show();
								context.startActivity(new Intent(context, HomeActivity.class));
								// Closes the calling activity and the ones beneath it in its task,
								// so HomeActivity is left as the app's screen after the purchase.
								callingActivity.finishAffinity();
							}
						});

					}
				}
			});
		}

	}

	/**
	 * Consumes the purchase token. On each OK response it shows a toast and posts another consume
	 * of the same purchase 3 * 1000 = 3000 ms later on the main looper, so the cycle continues for
	 * as long as consumes return OK.
	 */
	public void consumePurchase(Purchase purchase) {
		ConsumeParams consumeParams =
				ConsumeParams.newBuilder()
						.setPurchaseToken(purchase.getPurchaseToken())
						.build();

		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// Handle the success of the consume operation.
					callingActivity.runOnUiThread(
							(Runnable) () -> {
								Toast.makeText(context, "Consumed Now", Toast.LENGTH_SHORT).show();

								new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
									@Override
									public void run() {
										consumePurchase(purchase);
									}
								}, 3 * 1000);

							}
					);
				}
			}
		};

		billingClient.consumeAsync(consumeParams, listener);

	}

	/**
	 * Passes PURCHASED purchases on to completePurchase; in any other state the state is read and
	 * nothing else happens.
	 */
	private void verifyPurchase(Purchase purchase) {
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
			completePurchase(purchase);
		} else {
			purchase.getPurchaseState();
		}
	}

	/**
	 * First reads the INAPP purchase history. For each history record it then queries the current
	 * INAPP purchases, so with 3 records the same purchases query runs 3 times and each result
	 * list is processed 3 times.
	 */
	private void checkIfAlreadyPurchased() {
		QueryPurchaseHistoryParams queryPurchaseHistoryParams =
				QueryPurchaseHistoryParams.newBuilder()
						.setProductType(BillingClient.ProductType.INAPP)
						.build();

		PurchaseHistoryResponseListener purchaseHistoryResponseListener = new PurchaseHistoryResponseListener() {
			@Override
			public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// Check if any purchases are not acknowledged
					if (list != null) {
						for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
							QueryPurchasesParams queryPurchasesParams =
									QueryPurchasesParams.newBuilder()
											.setProductType(BillingClient.ProductType.INAPP)
											.build();
							billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
								@Override
								public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

									if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
										for (Purchase purchase : list) {

											// if item is purchased but not yet acknowledged
											if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
													&& !purchase.isAcknowledged()
											) {
												// Unacknowledged purchases go through verifyPurchase
												// and completePurchase, which acknowledge them and
												// restart the app.
												verifyPurchase(purchase);
											}

											if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
													&& purchase.isAcknowledged()
											) {
												// Already acknowledged purchases only set the
												// preference, with no restart.
												preferences.SetValue(preferences.NO_ADS, false);
											}

										}
									}

								}
							});
						}
					}
				}
			}
		};

		billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, purchaseHistoryResponseListener);

	}

	/**
	 * Expects initBilling to have connected and productDetails to be non-null. Only the first list
	 * built below is passed to the flow.
	 */
	private void makePurchase() {
		ImmutableList productDetailsParamsList =
				ImmutableList.of(
						BillingFlowParams.ProductDetailsParams.newBuilder()
								.setProductDetails(productDetails)
								.build()
				);
		// Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

		List<BillingFlowParams.ProductDetailsParams> productDetailsParamsListNew = Collections.singletonList(
				BillingFlowParams.ProductDetailsParams.newBuilder()
						.setProductDetails(productDetails)
						.build()
		);

		BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(productDetailsParamsList)
				.build();

		// The result is delivered asynchronously to purchasesUpdatedListener rather than returned
		// here.
		billingClient.launchBillingFlow(callingActivity, billingFlowParams);
	}

	/**
	 * Observes the app-wide ad counter with this object as the owner. The callback only reads the
	 * current value.
	 */
	public void obsAds() {
		MyZipUnzipApp.adsShownCounter.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				if (MyZipUnzipApp.adsShownCounter.getValue() != null) {
					MyZipUnzipApp.adsShownCounter.getValue().intValue();
				}
			}
		});
	}

	/**
	 * Builds, shows and returns the remove-ads dialog. App-open resume ads are switched off on
	 * entry and switched back on only by the close button when remote config allows it.
	 */
	public Dialog initDialog() {
		AppOpenManager.getInstance().disableAppResume();

		removeAdsDialog = new Dialog(context);
		removeAdsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		removeAdsDialog.setContentView(R.layout.lyt_dialog_remove_ads);
		removeAdsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		removeAdsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// With cancelling disabled, only the two buttons below dismiss the dialog.
		removeAdsDialog.setCancelable(false);
		removeAdsDialog.setCanceledOnTouchOutside(false);

		tvAnnoyAdsTitle = removeAdsDialog.findViewById(R.id.tvAnnoyAdsTitle);
		tvAnnoyAdsDesc = removeAdsDialog.findViewById(R.id.tvAnnoyAdsDesc);
		tvAnnoyAdsPrice = removeAdsDialog.findViewById(R.id.tvAnnoyAdsPrice);

		btnCloseRemoveAdsDialog = removeAdsDialog.findViewById(R.id.btnCloseRemoveAdsDialog);
		ivRemoveAdsIllustration = removeAdsDialog.findViewById(R.id.ivRemoveAdsIllustration);

		btnRemoveAdsOneTime = removeAdsDialog.findViewById(R.id.btnRemoveAdsOneTime);

		// The dialog is shown before the description is filled in. The price text arrives later
		// from queryProduct.
		removeAdsDialog.show();

		// The description string resource is parsed as legacy-mode HTML, so its markup appears as
		// styled text.
		oneTimePlanParagraph = HtmlCompat.fromHtml(context.getString(R.string.one_time_plan_details), HtmlCompat.FROM_HTML_MODE_LEGACY);
		tvAnnoyAdsDesc.setText(oneTimePlanParagraph);

		btnRemoveAdsOneTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeAdsDialog.dismiss();

				// Both paths dismiss the dialog first. Direct purchase also needs a connection and
				// a loaded productDetails; otherwise only the no-internet toast is shown.
				if (!isFromMain) {
					Intent intent = new Intent(context, BillingActivity.class);
					intent.putExtra("fromWhere", "AdsObserving");
					context.startActivity(intent);
				} else if (StringUtils.isInternetAvailable(callingActivity) && productDetails != null) {
					makePurchase();
				} else {
					Toast.makeText(context, context.getString(R.string.internet_not_connected_msg), Toast.LENGTH_SHORT).show();
				}

			}
		});

		btnCloseRemoveAdsDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-enables app-open resume only when at least one of the three remote config
				// flags is on.
				if (hasOpenResumeEnabled()) {
					AppOpenManager.getInstance().enableAppResume();
				}

				if (removeAdsDialog != null) {
					removeAdsDialog.dismiss();
				}

			}
		});

		return removeAdsDialog;
	}

	/**
	 * Reads the three resume flags from Firebase Remote Config and returns true if any of them is
	 * true. For example, H=false, M=true, N=false gives true.
	 */
	public boolean hasOpenResumeEnabled() {
		FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		boolean result = remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_H.getKey())
				|| remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_M.getKey())
				|| remoteConfig.getBoolean(ConfigParam.IS_OPEN_RESUME_N.getKey());
		return result;
	}

	public boolean isAdsObserverShowing() {
		return removeAdsDialog != null && removeAdsDialog.isShowing();
	}

	/**
	 * Dismisses the remove-ads dialog if it exists. Unlike the close button, this does not
	 * re-enable app-open resume.
	 */
	public void dismissExitDialog() {
		if (removeAdsDialog != null) {
			removeAdsDialog.dismiss();
		}
	}

	/**
	 * Each call returns a new Lifecycle that always reports CREATED and ignores observer
	 * registration and removal.
	 */
	@NonNull
	@Override
	public Lifecycle getLifecycle() {
		return new Lifecycle() {
			@Override
			public void addObserver(@NonNull LifecycleObserver observer) {

			}

			@Override
			public void removeObserver(@NonNull LifecycleObserver observer) {

			}

			@NonNull
			@Override
			public State getCurrentState() {
				return State.CREATED;
			}
		};
	}

	public void setFromMain(boolean fromMain) {
		isFromMain = fromMain;
	}
}
