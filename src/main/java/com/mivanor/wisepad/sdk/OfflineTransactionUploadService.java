/*
 * Bound Android service that uploads sales queued while offline, one per request, and reports each
 * outcome to a caller-supplied listener. A caller binds, calls initOfflineService for credentials,
 * controller and listener, then startSyncProcess. processTransactionsOnline sends the stored
 * payload of the entry at currentIndex; the UploadResponseListener callback deletes or re-marks
 * that entry, moves the index and calls advanceSync. advanceSync schedules the next entry on a
 * background handler thread or, once the list is exhausted, rereads the store and either reports
 * what remains or finishes and stops the service.
 */
package com.mivanor.wisepad.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.CashSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.OfflineResponseData;
import com.mivanor.wisepad.sdk.data.OfflineTransactionStore;
import com.mivanor.wisepad.sdk.data.OfflineTransationData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.TransactionPayload;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

import java.util.ArrayList;

public class OfflineTransactionUploadService extends Service {


    /**
     * Returned from onBind; LocalBinder.getService hands an in-process client this very service
     * instance.
     */
    private IBinder binder = new OfflineTransactionUploadService.LocalBinder();
    OfflineTransactionStore offlineStore = null;

    private MSWisepadOfflineController offlineController = null;
    /**
     * Snapshot of queued sales walked by currentIndex. It starts empty and this class refills it
     * from offlineStore only in advanceSync and finishSync, so startSyncProcess goes straight to
     * finishSync unless entries were placed here beforehand.
     */
    ArrayList<OfflineTransationData> pendingTransactions = new ArrayList<OfflineTransationData>();

    /**
     * Index of the entry whose upload is in flight; the callback uses it to find the trxid to
     * delete or update, so it must not change between the upload and its response.
     */
    private int currentIndex = 0;

    /**
     * Created once, on syncThread's looper, by the first non-empty startSyncProcess; advanceSync
     * posts the next step here and finishSync sends it a last empty message.
     */
    Handler syncHandler = null;
    HandlerThread syncThread = null;

    private String token = "";
    private String apiKey = "";
    private String merchantId = "";

    public  MSWisepadControllerResponseListener mOfflineTransactionResponseListener;
    /**
     * Read before each upload; clearing it with stopSyncProcess lets the in-flight upload
     * complete, after which the next step posts a cancel notice instead of uploading.
     */
    public boolean mIsSync = false;

    public class LocalBinder extends Binder {

        public OfflineTransactionUploadService getService() {
            return OfflineTransactionUploadService.this;
        }
    }

    /**
     * Call before startSyncProcess: it stores the credentials sent with each upload and fetches
     * the shared offline controller; while that controller is null the upload branches send
     * nothing.
     */
    public void initOfflineService(String apiKey, String merchantId, MSWisepadController.GATEWAY_ENVIRONMENT environment,
                                   MSWisepadController.NETWORK_SOURCE networkSource ,MSWisepadControllerResponseListener offlineTransactionResponseListener){

        this.apiKey = apiKey;
        this.merchantId = merchantId;

        // Initializing the controller :
        offlineController = MSWisepadOfflineController.getSharedMSWisepadController(getApplicationContext(),environment, networkSource, null);

        mOfflineTransactionResponseListener = offlineTransactionResponseListener;
    }


    public void getOfflinedata(){


        // Posting to the main looper with zero delay runs the result notifier on the UI thread,
        // even when this method is called from another thread.
        Handler handler = new  Handler(Looper.getMainLooper());
        handler.postDelayed(new OfflineSyncResultNotifier(OfflineTransactionUploadService.this), 0);




    }


    /**
     * Does nothing before onCreate has opened the store; trxIds is passed to it unchanged.
     */
    public void deleteOfflineData(String trxIds){

        if(offlineStore!=null){
            offlineStore.deleteTransactions(trxIds);
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Method to unbind the service
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Method to start the service
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Method to create the service
     */
    @Override
    public void onCreate() {
        offlineStore = new OfflineTransactionStore(OfflineTransactionUploadService.this);
        super.onCreate();
    }

    /**
     * Method to detroy the service
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Example with three entries: once the callback for index 2 sets currentIndex to 3 the first
     * test fails; if the store still has pending sales the reloaded list is reported with status
     * true but no new pass starts, otherwise finishSync ends the run. While entries remain, the
     * next upload starts on the sync thread after 5000 ms.
     */
    private void advanceSync() {
        if (currentIndex < pendingTransactions.size()) {
            syncHandler.postDelayed(new OfflineSyncStarter(OfflineTransactionUploadService.this), 5000);
        } else {
            if (offlineStore.hasPendingTransactions()) {
                // Reloading swaps out the list the index walked; currentIndex is meaningful again
                // only after startSyncProcess resets it to 0.
                pendingTransactions = offlineStore.getPendingTransactions();

                OfflineResponseData data = new OfflineResponseData();
                data.setOfflineTransactions(pendingTransactions);
                data.setResponseStatus(true);
                if(mOfflineTransactionResponseListener!=null)
                    mOfflineTransactionResponseListener.onReponseData(data);


            }
            else {
                finishSync();
            }
        }
    }

    /**
     * Reports the remaining queue with status true, then signals the sync thread and stops the
     * service.
     */
    private void finishSync() {


        pendingTransactions = offlineStore.getPendingTransactions();
        OfflineResponseData data = new OfflineResponseData();
        data.setOfflineTransactions(pendingTransactions);
        data.setResponseStatus(true);
        if(mOfflineTransactionResponseListener!=null)
            mOfflineTransactionResponseListener.onReponseData(data);

        // Finishing the Sync

        Message answer = new Message();
        // syncHandler is null when no sync thread was ever created, as when the first
        // startSyncProcess call found an empty list.
        if(syncHandler!=null)
            syncHandler.sendMessage(answer);
        stopSelf();
    }

    /**
     * Each call restarts at index 0 and re-enables syncing; the handler thread is made on the
     * first non-empty run and reused, and the first upload is sent from the calling thread.
     */
    public void startSyncProcess() {

        mIsSync = true;

        currentIndex = 0;

        if (pendingTransactions.size() > 0) {
            if (syncThread == null) {
                syncThread = new HandlerThread("offline-thread");
                syncThread.start();

                syncHandler = new OfflineSyncHandler(OfflineTransactionUploadService.this, syncThread.getLooper());
            }


            processTransactionsOnline();
        }
        else
        {
            finishSync();
        }
    }


    public void stopSyncProcess() {
        mIsSync = false;
    }

    /**
     * Sends only the entry at currentIndex and returns; the next one is started from the upload
     * callback through advanceSync, so one request is outstanding at a time. trxtype, compared
     * ignoring case, picks the card, cash or bank upload.
     */
    public void processTransactionsOnline() {

        if(mIsSync) {
            String trxType = pendingTransactions.get(currentIndex).trxtype;
            // currentIndex must be below the list size here: startSyncProcess calls this only for
            // a non-empty list, and advanceSync schedules a step only while the index is in range.
            TransactionPayload payload = offlineStore.getTransactionDetails(pendingTransactions.get(currentIndex).trxid);
            String pt = payload.getPtData();
            String pn = payload.getPnData();
            String tv = payload.getTvData();

            if (trxType.equalsIgnoreCase("card")) {
                // The card scheme is set globally to the queued sale's card type; the upload
                // request itself names the scheme stored with the sale.
                if (pendingTransactions.get(currentIndex).cardtype.equalsIgnoreCase("chip")) {
                    // A card type of chip maps to ICC_CARD; any other value maps to MAG_CARD.
                    SdkConfig.setCardSchemeResult(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD);
                } else {
                    SdkConfig.setCardSchemeResult(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.MAG_CARD);
                }

                MSWisepadController controller = offlineController;
                if (controller != null) {
                    controller.clearTransactionRequestData();
                    this.offlineController.uploadOfflineCardSaleData(apiKey, merchantId, pt, pn, tv, new OfflineTransactionUploadService.UploadResponseListener());
                }

            } else if (trxType.equalsIgnoreCase("cash")) {
                MSWisepadController controller = offlineController;
                if (controller != null) {
                    this.offlineController.uploadOfflineCashSale(apiKey, merchantId, pt, pn, new OfflineTransactionUploadService.UploadResponseListener());
                }
            } else if (trxType.equalsIgnoreCase("bank")) {
                MSWisepadController controller = offlineController;
                if (controller != null) {
                    this.offlineController.uploadOfflineBankSale(apiKey, merchantId, pt, pn, new OfflineTransactionUploadService.UploadResponseListener());
                }
            }
        }else{
            // With syncing off, no upload is sent and the cancel notifier is posted to the main
            // thread; currentIndex keeps its value.
            Handler mainHandler = new  Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new OfflineSyncCancelNotifier(OfflineTransactionUploadService.this), 0);
        }
    }

    /**
     * Shared callback for every upload, acting on the entry at currentIndex for card and cash
     * responses. Success deletes the entry, error 100 marks it failed, and any other error marks
     * it pending and clears the controller's request data; these three advance the index, notify
     * the listener and call advanceSync. Error 801 resets the index to 0 and only notifies, so no
     * next step is scheduled from here.
     */
    class UploadResponseListener implements MSWisepadControllerResponseListener {

        UploadResponseListener() {
            super();
        }
        @Override  // com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener
        public void onReponseData(MSDataStore dataStore) {
            if(dataStore instanceof CardSaleResponseData) {
                CardSaleResponseData responseData = (CardSaleResponseData)dataStore;
                if(responseData.getResponseStatus()) {
                    offlineStore.deleteTransaction(pendingTransactions.get(currentIndex).trxid);
                    OfflineTransactionUploadService offlineTransactionUploadService = OfflineTransactionUploadService.this;
                    offlineTransactionUploadService.currentIndex = offlineTransactionUploadService.currentIndex + 1;
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);
                    advanceSync();
                    return;
                }
                if(responseData.getErrorNo()==100){
                    offlineStore.updateStatus(pendingTransactions.get(currentIndex).trxid,"failed",responseData.getResponseFailureReason());
                    currentIndex = currentIndex + 1;
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);
                    advanceSync();
                }else if(responseData.getErrorNo()==801){
                    currentIndex = 0;
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);

                }
                else{
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);

                    offlineStore.updateStatus(pendingTransactions.get(currentIndex).trxid,"pending",responseData.getResponseFailureReason());
                    currentIndex = currentIndex + 1;

                    if(offlineController!=null)
                        offlineController.clearTransactionRequestData();

                    advanceSync();
                }

            }
            else if(dataStore instanceof CashSaleResponseData) {
                CashSaleResponseData responseData = (CashSaleResponseData)dataStore;
                if(responseData.getResponseStatus()) {
                    offlineStore.deleteTransaction(((OfflineTransationData)pendingTransactions.get(currentIndex)).trxid);
                    currentIndex = currentIndex + 1;

                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);
                    advanceSync();
                    return;
                }
                if(responseData.getErrorNo()==100){
                    offlineStore.updateStatus(pendingTransactions.get(currentIndex).trxid,"failed",responseData.getResponseFailureReason());
                    currentIndex = currentIndex + 1;
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);
                    advanceSync();
                }else if(responseData.getErrorNo()==801){
                    currentIndex = 0;
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);

                }
                else{
                    if(mOfflineTransactionResponseListener!=null)
                        mOfflineTransactionResponseListener.onReponseData(responseData);

                    offlineStore.updateStatus(((OfflineTransationData)pendingTransactions.get(currentIndex)).trxid,"pending",responseData.getResponseFailureReason());
                    currentIndex = currentIndex + 1;

                    if(offlineController!=null)
                        offlineController.clearTransactionRequestData();

                    advanceSync();
                }
            }
        }


    }

}
