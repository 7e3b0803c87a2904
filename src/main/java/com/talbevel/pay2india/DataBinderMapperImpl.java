/*
 * Maps layout resources to binding classes for the data binding runtime, and maps tag strings and
 * binding property ids back to layout ids and names. getDataBinder turns a platform layout id into
 * a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag.
 * It then forwards to one of five switch methods, chosen by dividing that internal id into blocks
 * of 50. Each switch case builds its binding only when the tag is the one exact string for its
 * layout, and throws otherwise. getLayoutId and convertBrIdToString read two tables held in nested
 * classes that are built on first use, and collectDependencies returns one further mapper.
 */
package com.talbevel.pay2india;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.databinding.ActivityAccidentInsuranceBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAddBankBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAddMoneyBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAddMoneyDetailBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAddRetailerBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAepsBindingImpl;
import com.talbevel.pay2india.databinding.ActivityAvailableBookingBindingImpl;
import com.talbevel.pay2india.databinding.ActivityBeneficiaryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityBeneficiaryRegistrationBindingImpl;
import com.talbevel.pay2india.databinding.ActivityBillComplainBindingImpl;
import com.talbevel.pay2india.databinding.ActivityBookingSeatsBindingImpl;
import com.talbevel.pay2india.databinding.ActivityBusBookingBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCancellationDetailBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCardAckBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCardReplacementBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCcpBeneficiaryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityChangePasswordBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCheckoutBindingImpl;
import com.talbevel.pay2india.databinding.ActivityComplainListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityCreditCardPaymentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityD2hConnectionBindingImpl;
import com.talbevel.pay2india.databinding.ActivityD2hItemListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityDthConfirmationBindingImpl;
import com.talbevel.pay2india.databinding.ActivityDthInstallationFormBindingImpl;
import com.talbevel.pay2india.databinding.ActivityDthRechargeBindingImpl;
import com.talbevel.pay2india.databinding.ActivityElectricityBillBindingImpl;
import com.talbevel.pay2india.databinding.ActivityEmiPaymentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityEnquiryBindingImpl;
import com.talbevel.pay2india.databinding.ActivityEnrollmentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityExpressDmtMoneyTransferBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFastDisbursalBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFdBeneficiaryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFilterBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFinoBeneficiaryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFinoDirectRemittanceBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFinoMoneyTransferBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFinoTransactionListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityForgotBindingImpl;
import com.talbevel.pay2india.databinding.ActivityForgotTransactionPasswordBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFragmentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFragmentContainerBindingImpl;
import com.talbevel.pay2india.databinding.ActivityFragmentFilterBindingImpl;
import com.talbevel.pay2india.databinding.ActivityGasBillBindingImpl;
import com.talbevel.pay2india.databinding.ActivityInsuranceBindingImpl;
import com.talbevel.pay2india.databinding.ActivityInsuranceIndTableBindingImpl;
import com.talbevel.pay2india.databinding.ActivityInsurancePaymentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityInsuranceTableBindingImpl;
import com.talbevel.pay2india.databinding.ActivityInsuredDetailBindingImpl;
import com.talbevel.pay2india.databinding.ActivityKycBindingImpl;
import com.talbevel.pay2india.databinding.ActivityLandlineBindingImpl;
import com.talbevel.pay2india.databinding.ActivityLedgerListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityLpgGasBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMainBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMatmBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMobikwikBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMobikwikBroadbandBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMobikwikRechargeBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMobikwikWaterBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMobileRechargeBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMoneyTransferBindingImpl;
import com.talbevel.pay2india.databinding.ActivityMtPaynowBindingImpl;
import com.talbevel.pay2india.databinding.ActivityNewAepsBindingImpl;
import com.talbevel.pay2india.databinding.ActivityOtpBindingImpl;
import com.talbevel.pay2india.databinding.ActivityP2iBeneficiaryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityPassengersDetailBindingImpl;
import com.talbevel.pay2india.databinding.ActivityPaySenderregBindingImpl;
import com.talbevel.pay2india.databinding.ActivityPaymentBindingImpl;
import com.talbevel.pay2india.databinding.ActivityPaymentRequestListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityPlanAndOfferBindingImpl;
import com.talbevel.pay2india.databinding.ActivityProposalSummaryBindingImpl;
import com.talbevel.pay2india.databinding.ActivityProposerDetailBindingImpl;
import com.talbevel.pay2india.databinding.ActivityQrScanBindingImpl;
import com.talbevel.pay2india.databinding.ActivityReferenceAndOtpBindingImpl;
import com.talbevel.pay2india.databinding.ActivityRetailerListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityRevertMoneyBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySeatBookingBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySelectBusPlacesBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySenderRegistrationBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySignUpBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySigninBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySmartCardReplacementBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySmartCityListBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySmartEnrollmentReferenceBindingImpl;
import com.talbevel.pay2india.databinding.ActivitySuratMoneyBindingImpl;
import com.talbevel.pay2india.databinding.ActivityTabMytransactionBindingImpl;
import com.talbevel.pay2india.databinding.ActivityTransBalanceTransferBindingImpl;
import com.talbevel.pay2india.databinding.ActivityTransHistoryListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityTransactionListBindingImpl;
import com.talbevel.pay2india.databinding.ActivityWalletRechargeBindingImpl;
import com.talbevel.pay2india.databinding.ActivityWithdrawalBindingImpl;
import com.talbevel.pay2india.databinding.AgreementPopupBindingImpl;
import com.talbevel.pay2india.databinding.BalanceInfoPopupBindingImpl;
import com.talbevel.pay2india.databinding.BaseAddActivityBindingImpl;
import com.talbevel.pay2india.databinding.BillComplainTransactionInfoPopBindingImpl;
import com.talbevel.pay2india.databinding.CartBottomRowBindingImpl;
import com.talbevel.pay2india.databinding.CartRowBindingImpl;
import com.talbevel.pay2india.databinding.DealListBindingImpl;
import com.talbevel.pay2india.databinding.DthTransactionInfoPopupBindingImpl;
import com.talbevel.pay2india.databinding.EnrollmentReferencePopupBindingImpl;
import com.talbevel.pay2india.databinding.FraMytransactionListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentAboutUsBindingImpl;
import com.talbevel.pay2india.databinding.FragmentBookingBindingImpl;
import com.talbevel.pay2india.databinding.FragmentCartListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentDealFilterBindingImpl;
import com.talbevel.pay2india.databinding.FragmentExistingComplainBindingImpl;
import com.talbevel.pay2india.databinding.FragmentHomeBindingImpl;
import com.talbevel.pay2india.databinding.FragmentLocationBindingImpl;
import com.talbevel.pay2india.databinding.FragmentMatmTransactionListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentNewComplainBindingImpl;
import com.talbevel.pay2india.databinding.FragmentOperatorBindingImpl;
import com.talbevel.pay2india.databinding.FragmentOperatorListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentPlanListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentProductListBindingImpl;
import com.talbevel.pay2india.databinding.FragmentProfileBindingImpl;
import com.talbevel.pay2india.databinding.FragmentRetailerBasicDetailBindingImpl;
import com.talbevel.pay2india.databinding.FragmentRetailerServicesBindingImpl;
import com.talbevel.pay2india.databinding.FragmentServicesBindingImpl;
import com.talbevel.pay2india.databinding.FragmentTabContainerBindingImpl;
import com.talbevel.pay2india.databinding.FragmentWalletBindingImpl;
import com.talbevel.pay2india.databinding.LineBindingImpl;
import com.talbevel.pay2india.databinding.OtpPopupBindingImpl;
import com.talbevel.pay2india.databinding.PopupBusMenuBindingImpl;
import com.talbevel.pay2india.databinding.RowAddListBindingImpl;
import com.talbevel.pay2india.databinding.RowAttachItemBindingImpl;
import com.talbevel.pay2india.databinding.RowAttachmentBindingImpl;
import com.talbevel.pay2india.databinding.RowAttachmentItemBindingImpl;
import com.talbevel.pay2india.databinding.RowBasicDetailBindingImpl;
import com.talbevel.pay2india.databinding.RowBeneficiaryItemBindingImpl;
import com.talbevel.pay2india.databinding.RowBoardPlacesBindingImpl;
import com.talbevel.pay2india.databinding.RowBookingBindingImpl;
import com.talbevel.pay2india.databinding.RowBookingBtnBindingImpl;
import com.talbevel.pay2india.databinding.RowBookingHeaderBindingImpl;
import com.talbevel.pay2india.databinding.RowBookingListBindingImpl;
import com.talbevel.pay2india.databinding.RowBookingSelectionBindingImpl;
import com.talbevel.pay2india.databinding.RowBtnDemoBindingImpl;
import com.talbevel.pay2india.databinding.RowBusPlacesBindingImpl;
import com.talbevel.pay2india.databinding.RowButtonItemBindingImpl;
import com.talbevel.pay2india.databinding.RowCancellationPolicyBindingImpl;
import com.talbevel.pay2india.databinding.RowComplainItemBindingImpl;
import com.talbevel.pay2india.databinding.RowConteinerItemBindingImpl;
import com.talbevel.pay2india.databinding.RowD2hItemBindingImpl;
import com.talbevel.pay2india.databinding.RowDateHolderBindingImpl;
import com.talbevel.pay2india.databinding.RowDestinationsBindingImpl;
import com.talbevel.pay2india.databinding.RowEditDemoEditextBindingImpl;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerBindingImpl;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerMultiBindingImpl;
import com.talbevel.pay2india.databinding.RowEditDemoSpinnerTextBindingImpl;
import com.talbevel.pay2india.databinding.RowEditProfileEditextBindingImpl;
import com.talbevel.pay2india.databinding.RowEditTextViewBindingImpl;
import com.talbevel.pay2india.databinding.RowEdittextBindingImpl;
import com.talbevel.pay2india.databinding.RowFastDisbursalBeneficiaryItemBindingImpl;
import com.talbevel.pay2india.databinding.RowFillContactInfoBindingImpl;
import com.talbevel.pay2india.databinding.RowFillEditextBindingImpl;
import com.talbevel.pay2india.databinding.RowFillFareDetailBindingImpl;
import com.talbevel.pay2india.databinding.RowFillProofDetailBindingImpl;
import com.talbevel.pay2india.databinding.RowFilterBindingImpl;
import com.talbevel.pay2india.databinding.RowFilterCheckListBindingImpl;
import com.talbevel.pay2india.databinding.RowFilterListBindingImpl;
import com.talbevel.pay2india.databinding.RowFilterMasterBindingImpl;
import com.talbevel.pay2india.databinding.RowFinoBeneficiaryItemBindingImpl;
import com.talbevel.pay2india.databinding.RowFinoTransactionBindingImpl;
import com.talbevel.pay2india.databinding.RowFromToBindingImpl;
import com.talbevel.pay2india.databinding.RowHeaderViewBindingImpl;
import com.talbevel.pay2india.databinding.RowInnerListBindingImpl;
import com.talbevel.pay2india.databinding.RowInsuredItemBindingImpl;
import com.talbevel.pay2india.databinding.RowItemIfscBindingImpl;
import com.talbevel.pay2india.databinding.RowItemInsuranceTableBindingImpl;
import com.talbevel.pay2india.databinding.RowItemRadioSelectionBindingImpl;
import com.talbevel.pay2india.databinding.RowLabelItemBindingImpl;
import com.talbevel.pay2india.databinding.RowLabelViewBindingImpl;
import com.talbevel.pay2india.databinding.RowLedgerItemBindingImpl;
import com.talbevel.pay2india.databinding.RowListItemBindingImpl;
import com.talbevel.pay2india.databinding.RowLocationBindingImpl;
import com.talbevel.pay2india.databinding.RowMatmTransactionBindingImpl;
import com.talbevel.pay2india.databinding.RowMobileItemBindingImpl;
import com.talbevel.pay2india.databinding.RowMytransactionItemBindingImpl;
import com.talbevel.pay2india.databinding.RowNotificationsBindingImpl;
import com.talbevel.pay2india.databinding.RowOperatorBindingImpl;
import com.talbevel.pay2india.databinding.RowP2iBeneficiaryItemBindingImpl;
import com.talbevel.pay2india.databinding.RowPaytmBeneficiaryItemBindingImpl;
import com.talbevel.pay2india.databinding.RowPlanOfferBindingImpl;
import com.talbevel.pay2india.databinding.RowPopupMenuBindingImpl;
import com.talbevel.pay2india.databinding.RowProductListBindingImpl;
import com.talbevel.pay2india.databinding.RowProfileDealsBindingImpl;
import com.talbevel.pay2india.databinding.RowProfileImageBindingImpl;
import com.talbevel.pay2india.databinding.RowProfileImageItemBindingImpl;
import com.talbevel.pay2india.databinding.RowProfileItemListBindingImpl;
import com.talbevel.pay2india.databinding.RowRemarkEditTextViewBindingImpl;
import com.talbevel.pay2india.databinding.RowRequestItemBindingImpl;
import com.talbevel.pay2india.databinding.RowRetailerItemBindingImpl;
import com.talbevel.pay2india.databinding.RowRetailerServicesBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatHsleeperBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatLayoutBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatNoBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatNoLayoutBindingImpl;
import com.talbevel.pay2india.databinding.RowSeatVsleeperBindingImpl;
import com.talbevel.pay2india.databinding.RowSelectCityBindingImpl;
import com.talbevel.pay2india.databinding.RowServicesBindingImpl;
import com.talbevel.pay2india.databinding.RowSmartCityBindingImpl;
import com.talbevel.pay2india.databinding.RowSmartCityTransactionBindingImpl;
import com.talbevel.pay2india.databinding.RowSmartSortBindingImpl;
import com.talbevel.pay2india.databinding.RowSubMasterBindingImpl;
import com.talbevel.pay2india.databinding.RowSwitchHolderBindingImpl;
import com.talbevel.pay2india.databinding.RowTermsAndConditionBindingImpl;
import com.talbevel.pay2india.databinding.RowTextItemBindingImpl;
import com.talbevel.pay2india.databinding.RowTextviewDemoBindingImpl;
import com.talbevel.pay2india.databinding.RowTransactionItemBindingImpl;
import com.talbevel.pay2india.databinding.RowTransactionTypeBindingImpl;
import com.talbevel.pay2india.databinding.RowWalletHeaderBindingImpl;
import com.talbevel.pay2india.databinding.RowWalletItemBindingImpl;
import com.talbevel.pay2india.databinding.ToolbarLayoutBindingImpl;
import com.talbevel.pay2india.databinding.ToolbarMswipeLayoutBindingImpl;
import com.talbevel.pay2india.databinding.ViewBtnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no per-instance state, so every instance answers the same way. The
 * internal ids below run densely from 1 to 214, which lets 0 mean "not found" and lets integer
 * division choose a switch method. A new layout would need a constant, a put in both lookup tables
 * and a case in the method whose block of 50 contains its id. The capacity 214 given to
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup counts these entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder treats 0 as "no such layout". With id 1, (1-1)/50 = 0, so this layout is served
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYACCIDENTINSURANCE = 1;

  private static final int LAYOUT_ACTIVITYADDBANK = 2;

  private static final int LAYOUT_ACTIVITYADDMONEY = 3;

  private static final int LAYOUT_ACTIVITYADDMONEYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYADDRETAILER = 5;

  private static final int LAYOUT_ACTIVITYAEPS = 6;

  private static final int LAYOUT_ACTIVITYAVAILABLEBOOKING = 7;

  private static final int LAYOUT_ACTIVITYBENEFICIARYLIST = 8;

  private static final int LAYOUT_ACTIVITYBENEFICIARYREGISTRATION = 9;

  private static final int LAYOUT_ACTIVITYBILLCOMPLAIN = 10;

  private static final int LAYOUT_ACTIVITYBOOKINGSEATS = 11;

  private static final int LAYOUT_ACTIVITYBUSBOOKING = 12;

  private static final int LAYOUT_ACTIVITYCANCELLATIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCARDACK = 14;

  private static final int LAYOUT_ACTIVITYCARDREPLACEMENT = 15;

  private static final int LAYOUT_ACTIVITYCCPBENEFICIARYLIST = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 18;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 19;

  private static final int LAYOUT_ACTIVITYCREDITCARDPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYD2HCONNECTION = 21;

  private static final int LAYOUT_ACTIVITYD2HITEMLIST = 22;

  private static final int LAYOUT_ACTIVITYDTHCONFIRMATION = 23;

  private static final int LAYOUT_ACTIVITYDTHINSTALLATIONFORM = 24;

  private static final int LAYOUT_ACTIVITYDTHRECHARGE = 25;

  private static final int LAYOUT_ACTIVITYELECTRICITYBILL = 26;

  private static final int LAYOUT_ACTIVITYEMIPAYMENT = 27;

  private static final int LAYOUT_ACTIVITYENQUIRY = 28;

  private static final int LAYOUT_ACTIVITYENROLLMENT = 29;

  private static final int LAYOUT_ACTIVITYEXPRESSDMTMONEYTRANSFER = 30;

  private static final int LAYOUT_ACTIVITYFASTDISBURSAL = 31;

  private static final int LAYOUT_ACTIVITYFDBENEFICIARYLIST = 32;

  private static final int LAYOUT_ACTIVITYFILTER = 33;

  private static final int LAYOUT_ACTIVITYFINOBENEFICIARYLIST = 34;

  private static final int LAYOUT_ACTIVITYFINODIRECTREMITTANCE = 35;

  private static final int LAYOUT_ACTIVITYFINOMONEYTRANSFER = 36;

  private static final int LAYOUT_ACTIVITYFINOTRANSACTIONLIST = 37;

  private static final int LAYOUT_ACTIVITYFORGOT = 38;

  private static final int LAYOUT_ACTIVITYFORGOTTRANSACTIONPASSWORD = 39;

  /**
   * activity_fragment (40), activity_fragment_container (41) and activity_fragment_filter (42) get
   * consecutive ids because their names sort together. Their tags share a long prefix, but each
   * switch case compares the full string, so the three never stand in for one another.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENT = 40;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 41;

  private static final int LAYOUT_ACTIVITYFRAGMENTFILTER = 42;

  private static final int LAYOUT_ACTIVITYGASBILL = 43;

  private static final int LAYOUT_ACTIVITYINSURANCE = 44;

  private static final int LAYOUT_ACTIVITYINSURANCEINDTABLE = 45;

  private static final int LAYOUT_ACTIVITYINSURANCEPAYMENT = 46;

  private static final int LAYOUT_ACTIVITYINSURANCETABLE = 47;

  private static final int LAYOUT_ACTIVITYINSUREDDETAIL = 48;

  private static final int LAYOUT_ACTIVITYKYC = 49;

  /**
   * Id 50 is the top of the first block: (50-1)/50 = 49/50 = 0, so it stays in
   * internalGetViewDataBinding0, while 51 already gives 1. A layout whose id crosses this boundary
   * must have its case in the other method.
   */
  private static final int LAYOUT_ACTIVITYLANDLINE = 50;

  /**
   * Id 51 opens the second block, (51-1)/50 = 1, which internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_ACTIVITYLEDGERLIST = 51;

  private static final int LAYOUT_ACTIVITYLPGGAS = 52;

  /**
   * activity_main maps to 53; (53-1)/50 = 52/50 = 1, so its binding is built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMATM = 54;

  private static final int LAYOUT_ACTIVITYMOBIKWIK = 55;

  private static final int LAYOUT_ACTIVITYMOBIKWIKBROADBAND = 56;

  private static final int LAYOUT_ACTIVITYMOBIKWIKRECHARGE = 57;

  private static final int LAYOUT_ACTIVITYMOBIKWIKWATER = 58;

  private static final int LAYOUT_ACTIVITYMOBILERECHARGE = 59;

  private static final int LAYOUT_ACTIVITYMONEYTRANSFER = 60;

  private static final int LAYOUT_ACTIVITYMTPAYNOW = 61;

  private static final int LAYOUT_ACTIVITYNEWAEPS = 62;

  private static final int LAYOUT_ACTIVITYOTP = 63;

  private static final int LAYOUT_ACTIVITYP2IBENEFICIARYLIST = 64;

  private static final int LAYOUT_ACTIVITYPASSENGERSDETAIL = 65;

  private static final int LAYOUT_ACTIVITYPAYSENDERREG = 66;

  private static final int LAYOUT_ACTIVITYPAYMENT = 67;

  private static final int LAYOUT_ACTIVITYPAYMENTREQUESTLIST = 68;

  private static final int LAYOUT_ACTIVITYPLANANDOFFER = 69;

  private static final int LAYOUT_ACTIVITYPROPOSALSUMMARY = 70;

  private static final int LAYOUT_ACTIVITYPROPOSERDETAIL = 71;

  private static final int LAYOUT_ACTIVITYQRSCAN = 72;

  private static final int LAYOUT_ACTIVITYREFERENCEANDOTP = 73;

  private static final int LAYOUT_ACTIVITYRETAILERLIST = 74;

  private static final int LAYOUT_ACTIVITYREVERTMONEY = 75;

  private static final int LAYOUT_ACTIVITYSEATBOOKING = 76;

  private static final int LAYOUT_ACTIVITYSELECTBUSPLACES = 77;

  private static final int LAYOUT_ACTIVITYSENDERREGISTRATION = 78;

  /**
   * Declared before SIGNUP yet valued 80, one above it. The ids follow the layout file names, and
   * "activity_sign_up" sorts before "activity_signin" because '_' comes before 'i' in character
   * order.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 80;

  /**
   * Valued 79, below SIGNIN. Both ids still land in the same block, (79-1)/50 = 1 and (80-1)/50 =
   * 1, so their relative order changes nothing in dispatch.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 79;

  private static final int LAYOUT_ACTIVITYSMARTCARDREPLACEMENT = 81;

  private static final int LAYOUT_ACTIVITYSMARTCITYLIST = 82;

  private static final int LAYOUT_ACTIVITYSMARTENROLLMENTREFERENCE = 83;

  private static final int LAYOUT_ACTIVITYSURATMONEY = 84;

  private static final int LAYOUT_ACTIVITYTABMYTRANSACTION = 85;

  /**
   * Valued 88 though declared before 86 and 87: "activity_trans_balance_transfer" and
   * "activity_trans_history_list" sort ahead of "activity_transaction_list" since '_' precedes
   * 'a'. The switch cases need each id to be unique; the order of declaration does not matter.
   */
  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 88;

  private static final int LAYOUT_ACTIVITYTRANSBALANCETRANSFER = 86;

  private static final int LAYOUT_ACTIVITYTRANSHISTORYLIST = 87;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 89;

  /**
   * Id 90 is the last activity_ layout. The names that follow in order start with agreement_,
   * balance_, base_ and so on, and those layouts take 91 upward.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 90;

  /**
   * Id 91 is the first id after the activity_ layouts and is still in block (91-1)/50 = 1.
   */
  private static final int LAYOUT_AGREEMENTPOPUP = 91;

  private static final int LAYOUT_BALANCEINFOPOPUP = 92;

  private static final int LAYOUT_BASEADDACTIVITY = 93;

  private static final int LAYOUT_BILLCOMPLAINTRANSACTIONINFOPOP = 94;

  private static final int LAYOUT_CARTBOTTOMROW = 95;

  private static final int LAYOUT_CARTROW = 96;

  private static final int LAYOUT_DEALLIST = 97;

  private static final int LAYOUT_DTHTRANSACTIONINFOPOPUP = 98;

  private static final int LAYOUT_ENROLLMENTREFERENCEPOPUP = 99;

  /**
   * Id 100 closes the second block: (100-1)/50 = 99/50 = 1. The next id, 101, gives exactly 2.
   */
  private static final int LAYOUT_FRAMYTRANSACTIONLIST = 100;

  /**
   * Id 101 opens block 2. internalGetViewDataBinding2 handles that block, and its first cases are
   * the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 101;

  private static final int LAYOUT_FRAGMENTBOOKING = 102;

  private static final int LAYOUT_FRAGMENTCARTLIST = 103;

  private static final int LAYOUT_FRAGMENTDEALFILTER = 104;

  private static final int LAYOUT_FRAGMENTEXISTINGCOMPLAIN = 105;

  private static final int LAYOUT_FRAGMENTHOME = 106;

  private static final int LAYOUT_FRAGMENTLOCATION = 107;

  private static final int LAYOUT_FRAGMENTMATMTRANSACTIONLIST = 108;

  private static final int LAYOUT_FRAGMENTNEWCOMPLAIN = 109;

  private static final int LAYOUT_FRAGMENTOPERATOR = 110;

  private static final int LAYOUT_FRAGMENTOPERATORLIST = 111;

  private static final int LAYOUT_FRAGMENTPLANLIST = 112;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 113;

  private static final int LAYOUT_FRAGMENTPROFILE = 114;

  private static final int LAYOUT_FRAGMENTRETAILERBASICDETAIL = 115;

  private static final int LAYOUT_FRAGMENTRETAILERSERVICES = 116;

  private static final int LAYOUT_FRAGMENTSERVICES = 117;

  private static final int LAYOUT_FRAGMENTTABCONTAINER = 118;

  private static final int LAYOUT_FRAGMENTWALLET = 119;

  /**
   * Id 120. Its tag is the shortest in the table, "layout/line_0", and (120-1)/50 = 2.
   */
  private static final int LAYOUT_LINE = 120;

  private static final int LAYOUT_OTPPOPUP = 121;

  private static final int LAYOUT_POPUPBUSMENU = 122;

  private static final int LAYOUT_ROWADDLIST = 123;

  private static final int LAYOUT_ROWATTACHITEM = 124;

  private static final int LAYOUT_ROWATTACHMENT = 125;

  private static final int LAYOUT_ROWATTACHMENTITEM = 126;

  private static final int LAYOUT_ROWBASICDETAIL = 127;

  private static final int LAYOUT_ROWBENEFICIARYITEM = 128;

  private static final int LAYOUT_ROWBOARDPLACES = 129;

  private static final int LAYOUT_ROWBOOKING = 130;

  private static final int LAYOUT_ROWBOOKINGBTN = 131;

  private static final int LAYOUT_ROWBOOKINGHEADER = 132;

  private static final int LAYOUT_ROWBOOKINGLIST = 133;

  private static final int LAYOUT_ROWBOOKINGSELECTION = 134;

  private static final int LAYOUT_ROWBTNDEMO = 135;

  private static final int LAYOUT_ROWBUSPLACES = 136;

  private static final int LAYOUT_ROWBUTTONITEM = 137;

  private static final int LAYOUT_ROWCANCELLATIONPOLICY = 138;

  private static final int LAYOUT_ROWCOMPLAINITEM = 139;

  private static final int LAYOUT_ROWCONTEINERITEM = 140;

  private static final int LAYOUT_ROWD2HITEM = 141;

  private static final int LAYOUT_ROWDATEHOLDER = 142;

  private static final int LAYOUT_ROWDESTINATIONS = 143;

  private static final int LAYOUT_ROWEDITDEMOEDITEXT = 144;

  private static final int LAYOUT_ROWEDITDEMOSPINNER = 145;

  private static final int LAYOUT_ROWEDITDEMOSPINNERMULTI = 146;

  private static final int LAYOUT_ROWEDITDEMOSPINNERTEXT = 147;

  private static final int LAYOUT_ROWEDITPROFILEEDITEXT = 148;

  private static final int LAYOUT_ROWEDITTEXTVIEW = 149;

  /**
   * Id 150 is the last id of block 2: 149/50 = 2.
   */
  private static final int LAYOUT_ROWEDITTEXT = 150;

  /**
   * Id 151 gives 150/50 = 3, so this row and every id after it up to 200 are built in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWFASTDISBURSALBENEFICIARYITEM = 151;

  private static final int LAYOUT_ROWFILLCONTACTINFO = 152;

  private static final int LAYOUT_ROWFILLEDITEXT = 153;

  private static final int LAYOUT_ROWFILLFAREDETAIL = 154;

  private static final int LAYOUT_ROWFILLPROOFDETAIL = 155;

  private static final int LAYOUT_ROWFILTER = 156;

  private static final int LAYOUT_ROWFILTERCHECKLIST = 157;

  private static final int LAYOUT_ROWFILTERLIST = 158;

  private static final int LAYOUT_ROWFILTERMASTER = 159;

  private static final int LAYOUT_ROWFINOBENEFICIARYITEM = 160;

  private static final int LAYOUT_ROWFINOTRANSACTION = 161;

  private static final int LAYOUT_ROWFROMTO = 162;

  private static final int LAYOUT_ROWHEADERVIEW = 163;

  private static final int LAYOUT_ROWINNERLIST = 164;

  private static final int LAYOUT_ROWINSUREDITEM = 165;

  private static final int LAYOUT_ROWITEMIFSC = 166;

  private static final int LAYOUT_ROWITEMINSURANCETABLE = 167;

  private static final int LAYOUT_ROWITEMRADIOSELECTION = 168;

  private static final int LAYOUT_ROWLABELITEM = 169;

  private static final int LAYOUT_ROWLABELVIEW = 170;

  private static final int LAYOUT_ROWLEDGERITEM = 171;

  private static final int LAYOUT_ROWLISTITEM = 172;

  private static final int LAYOUT_ROWLOCATION = 173;

  private static final int LAYOUT_ROWMATMTRANSACTION = 174;

  private static final int LAYOUT_ROWMOBILEITEM = 175;

  private static final int LAYOUT_ROWMYTRANSACTIONITEM = 176;

  private static final int LAYOUT_ROWNOTIFICATIONS = 177;

  private static final int LAYOUT_ROWOPERATOR = 178;

  private static final int LAYOUT_ROWP2IBENEFICIARYITEM = 179;

  private static final int LAYOUT_ROWPAYTMBENEFICIARYITEM = 180;

  private static final int LAYOUT_ROWPLANOFFER = 181;

  private static final int LAYOUT_ROWPOPUPMENU = 182;

  private static final int LAYOUT_ROWPRODUCTLIST = 183;

  private static final int LAYOUT_ROWPROFILEDEALS = 184;

  private static final int LAYOUT_ROWPROFILEIMAGE = 185;

  private static final int LAYOUT_ROWPROFILEIMAGEITEM = 186;

  private static final int LAYOUT_ROWPROFILEITEMLIST = 187;

  private static final int LAYOUT_ROWREMARKEDITTEXTVIEW = 188;

  private static final int LAYOUT_ROWREQUESTITEM = 189;

  private static final int LAYOUT_ROWRETAILERITEM = 190;

  private static final int LAYOUT_ROWRETAILERSERVICES = 191;

  private static final int LAYOUT_ROWSEAT = 192;

  private static final int LAYOUT_ROWSEATHSLEEPER = 193;

  private static final int LAYOUT_ROWSEATLAYOUT = 194;

  private static final int LAYOUT_ROWSEATNO = 195;

  private static final int LAYOUT_ROWSEATNOLAYOUT = 196;

  private static final int LAYOUT_ROWSEATVSLEEPER = 197;

  private static final int LAYOUT_ROWSELECTCITY = 198;

  private static final int LAYOUT_ROWSERVICES = 199;

  /**
   * Id 200 gives 199/50 = 3 and is the last id handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWSMARTCITY = 200;

  /**
   * Id 201 gives 200/50 = 4. row_smart_city (200) and row_smart_city_transaction (201) sit next to
   * each other by name, but this boundary puts their cases in different methods.
   */
  private static final int LAYOUT_ROWSMARTCITYTRANSACTION = 201;

  private static final int LAYOUT_ROWSMARTSORT = 202;

  private static final int LAYOUT_ROWSUBMASTER = 203;

  private static final int LAYOUT_ROWSWITCHHOLDER = 204;

  private static final int LAYOUT_ROWTERMSANDCONDITION = 205;

  private static final int LAYOUT_ROWTEXTITEM = 206;

  private static final int LAYOUT_ROWTEXTVIEWDEMO = 207;

  private static final int LAYOUT_ROWTRANSACTIONITEM = 208;

  private static final int LAYOUT_ROWTRANSACTIONTYPE = 209;

  private static final int LAYOUT_ROWWALLETHEADER = 210;

  private static final int LAYOUT_ROWWALLETITEM = 211;

  private static final int LAYOUT_TOOLBARLAYOUT = 212;

  private static final int LAYOUT_TOOLBARMSWIPELAYOUT = 213;

  /**
   * Id 214 is the highest value. It equals the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, and (214-1)/50 = 4 is the largest block index that getDataBinder
   * dispatches.
   */
  private static final int LAYOUT_VIEWBTN = 214;

  /**
   * Translates platform R.layout ids into the internal ids 1 to 214 that the switch methods use.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 214
   * keys takes at most 8 comparisons. A miss returns 0, which no internal id uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Runs once, during class initialization, before any method of this class can read the array;
    // afterwards the array is only read. The order of puts does not change lookups, because
    // SparseIntArray inserts each key at its sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accident_insurance, LAYOUT_ACTIVITYACCIDENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money, LAYOUT_ACTIVITYADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money_detail, LAYOUT_ACTIVITYADDMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_retailer, LAYOUT_ACTIVITYADDRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps, LAYOUT_ACTIVITYAEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_booking, LAYOUT_ACTIVITYAVAILABLEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_list, LAYOUT_ACTIVITYBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beneficiary_registration, LAYOUT_ACTIVITYBENEFICIARYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_complain, LAYOUT_ACTIVITYBILLCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_seats, LAYOUT_ACTIVITYBOOKINGSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_booking, LAYOUT_ACTIVITYBUSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_detail, LAYOUT_ACTIVITYCANCELLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_ack, LAYOUT_ACTIVITYCARDACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_replacement, LAYOUT_ACTIVITYCARDREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ccp_beneficiary_list, LAYOUT_ACTIVITYCCPBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_payment, LAYOUT_ACTIVITYCREDITCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d2h_connection, LAYOUT_ACTIVITYD2HCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d2h_item_list, LAYOUT_ACTIVITYD2HITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_confirmation, LAYOUT_ACTIVITYDTHCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_installation_form, LAYOUT_ACTIVITYDTHINSTALLATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_recharge, LAYOUT_ACTIVITYDTHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity_bill, LAYOUT_ACTIVITYELECTRICITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_payment, LAYOUT_ACTIVITYEMIPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enquiry, LAYOUT_ACTIVITYENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enrollment, LAYOUT_ACTIVITYENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_dmt_money_transfer, LAYOUT_ACTIVITYEXPRESSDMTMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_disbursal, LAYOUT_ACTIVITYFASTDISBURSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fd_beneficiary_list, LAYOUT_ACTIVITYFDBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fino_beneficiary_list, LAYOUT_ACTIVITYFINOBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fino_direct_remittance, LAYOUT_ACTIVITYFINODIRECTREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fino_money_transfer, LAYOUT_ACTIVITYFINOMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fino_transaction_list, LAYOUT_ACTIVITYFINOTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_transaction_password, LAYOUT_ACTIVITYFORGOTTRANSACTIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_filter, LAYOUT_ACTIVITYFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas_bill, LAYOUT_ACTIVITYGASBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_ind_table, LAYOUT_ACTIVITYINSURANCEINDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_payment, LAYOUT_ACTIVITYINSURANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_table, LAYOUT_ACTIVITYINSURANCETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insured_detail, LAYOUT_ACTIVITYINSUREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc, LAYOUT_ACTIVITYKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landline, LAYOUT_ACTIVITYLANDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ledger_list, LAYOUT_ACTIVITYLEDGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lpg_gas, LAYOUT_ACTIVITYLPGGAS);
    // This entry makes INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) return 53. Then
    // (53-1)/50 = 1 sends the request to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matm, LAYOUT_ACTIVITYMATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobikwik, LAYOUT_ACTIVITYMOBIKWIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobikwik_broadband, LAYOUT_ACTIVITYMOBIKWIKBROADBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobikwik_recharge, LAYOUT_ACTIVITYMOBIKWIKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobikwik_water, LAYOUT_ACTIVITYMOBIKWIKWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_recharge, LAYOUT_ACTIVITYMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_transfer, LAYOUT_ACTIVITYMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mt_paynow, LAYOUT_ACTIVITYMTPAYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_aeps, LAYOUT_ACTIVITYNEWAEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2i_beneficiary_list, LAYOUT_ACTIVITYP2IBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passengers_detail, LAYOUT_ACTIVITYPASSENGERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_senderreg, LAYOUT_ACTIVITYPAYSENDERREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_request_list, LAYOUT_ACTIVITYPAYMENTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_and_offer, LAYOUT_ACTIVITYPLANANDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposal_summary, LAYOUT_ACTIVITYPROPOSALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proposer_detail, LAYOUT_ACTIVITYPROPOSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reference_and_otp, LAYOUT_ACTIVITYREFERENCEANDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailer_list, LAYOUT_ACTIVITYRETAILERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revert_money, LAYOUT_ACTIVITYREVERTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seat_booking, LAYOUT_ACTIVITYSEATBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bus_places, LAYOUT_ACTIVITYSELECTBUSPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sender_registration, LAYOUT_ACTIVITYSENDERREGISTRATION);
    // activity_sign_up receives 79, one below activity_signin on the next line, because the
    // internal ids follow file-name order and '_' sorts before 'i'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    // activity_signin receives 80 even though its constant is declared ahead of the sign-up
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_card_replacement, LAYOUT_ACTIVITYSMARTCARDREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_city_list, LAYOUT_ACTIVITYSMARTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_enrollment_reference, LAYOUT_ACTIVITYSMARTENROLLMENTREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surat_money, LAYOUT_ACTIVITYSURATMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_mytransaction, LAYOUT_ACTIVITYTABMYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_balance_transfer, LAYOUT_ACTIVITYTRANSBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_history_list, LAYOUT_ACTIVITYTRANSHISTORYLIST);
    // activity_transaction_list gets 88, after trans_balance_transfer (86) and trans_history_list
    // (87), because '_' sorts before 'a' in the file names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    // activity_withdrawal closes the run of activity_ layouts at 90. Ids 91 onward belong to
    // popups, fragments, rows and the remaining layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_popup, LAYOUT_AGREEMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_info_popup, LAYOUT_BALANCEINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_add_activity, LAYOUT_BASEADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_complain_transaction_info_pop, LAYOUT_BILLCOMPLAINTRANSACTIONINFOPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_bottom_row, LAYOUT_CARTBOTTOMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_row, LAYOUT_CARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_list, LAYOUT_DEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_transaction_info_popup, LAYOUT_DTHTRANSACTIONINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_reference_popup, LAYOUT_ENROLLMENTREFERENCEPOPUP);
    // fra_mytransaction_list takes 100, the last id that (id-1)/50 still places in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_mytransaction_list, LAYOUT_FRAMYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_list, LAYOUT_FRAGMENTCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_filter, LAYOUT_FRAGMENTDEALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_complain, LAYOUT_FRAGMENTEXISTINGCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matm_transaction_list, LAYOUT_FRAGMENTMATMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_complain, LAYOUT_FRAGMENTNEWCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator, LAYOUT_FRAGMENTOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_list, LAYOUT_FRAGMENTOPERATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_list, LAYOUT_FRAGMENTPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_basic_detail, LAYOUT_FRAGMENTRETAILERBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_services, LAYOUT_FRAGMENTRETAILERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_container, LAYOUT_FRAGMENTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    // The layout named line maps to 120, so its binding is built in internalGetViewDataBinding2
    // ((120-1)/50 = 2).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line, LAYOUT_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_popup, LAYOUT_OTPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bus_menu, LAYOUT_POPUPBUSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_list, LAYOUT_ROWADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attach_item, LAYOUT_ROWATTACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment, LAYOUT_ROWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_item, LAYOUT_ROWATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_basic_detail, LAYOUT_ROWBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_beneficiary_item, LAYOUT_ROWBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_board_places, LAYOUT_ROWBOARDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking, LAYOUT_ROWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_btn, LAYOUT_ROWBOOKINGBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_header, LAYOUT_ROWBOOKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_list, LAYOUT_ROWBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_selection, LAYOUT_ROWBOOKINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_btn_demo, LAYOUT_ROWBTNDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bus_places, LAYOUT_ROWBUSPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_button_item, LAYOUT_ROWBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cancellation_policy, LAYOUT_ROWCANCELLATIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_complain_item, LAYOUT_ROWCOMPLAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_conteiner_item, LAYOUT_ROWCONTEINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_d2h_item, LAYOUT_ROWD2HITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date_holder, LAYOUT_ROWDATEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_destinations, LAYOUT_ROWDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_demo_editext, LAYOUT_ROWEDITDEMOEDITEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_demo_spinner, LAYOUT_ROWEDITDEMOSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_demo_spinner_multi, LAYOUT_ROWEDITDEMOSPINNERMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_demo_spinner_text, LAYOUT_ROWEDITDEMOSPINNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_profile_editext, LAYOUT_ROWEDITPROFILEEDITEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_text_view, LAYOUT_ROWEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edittext, LAYOUT_ROWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fast_disbursal_beneficiary_item, LAYOUT_ROWFASTDISBURSALBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_contact_info, LAYOUT_ROWFILLCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_editext, LAYOUT_ROWFILLEDITEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_fare_detail, LAYOUT_ROWFILLFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_proof_detail, LAYOUT_ROWFILLPROOFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_check_list, LAYOUT_ROWFILTERCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_list, LAYOUT_ROWFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_master, LAYOUT_ROWFILTERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fino_beneficiary_item, LAYOUT_ROWFINOBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fino_transaction, LAYOUT_ROWFINOTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_from_to, LAYOUT_ROWFROMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_view, LAYOUT_ROWHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inner_list, LAYOUT_ROWINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_insured_item, LAYOUT_ROWINSUREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ifsc, LAYOUT_ROWITEMIFSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_insurance_table, LAYOUT_ROWITEMINSURANCETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_radio_selection, LAYOUT_ROWITEMRADIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_label_item, LAYOUT_ROWLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_label_view, LAYOUT_ROWLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ledger_item, LAYOUT_ROWLEDGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_item, LAYOUT_ROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location, LAYOUT_ROWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_matm_transaction, LAYOUT_ROWMATMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mobile_item, LAYOUT_ROWMOBILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mytransaction_item, LAYOUT_ROWMYTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications, LAYOUT_ROWNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_operator, LAYOUT_ROWOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_p2i_beneficiary_item, LAYOUT_ROWP2IBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_paytm_beneficiary_item, LAYOUT_ROWPAYTMBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_plan_offer, LAYOUT_ROWPLANOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popup_menu, LAYOUT_ROWPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list, LAYOUT_ROWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_deals, LAYOUT_ROWPROFILEDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_image, LAYOUT_ROWPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_image_item, LAYOUT_ROWPROFILEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_item_list, LAYOUT_ROWPROFILEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_remark_edit_text_view, LAYOUT_ROWREMARKEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_request_item, LAYOUT_ROWREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_retailer_item, LAYOUT_ROWRETAILERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_retailer_services, LAYOUT_ROWRETAILERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat, LAYOUT_ROWSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_hsleeper, LAYOUT_ROWSEATHSLEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_layout, LAYOUT_ROWSEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_no, LAYOUT_ROWSEATNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_no_layout, LAYOUT_ROWSEATNOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_vsleeper, LAYOUT_ROWSEATVSLEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_city, LAYOUT_ROWSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_services, LAYOUT_ROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_smart_city, LAYOUT_ROWSMARTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_smart_city_transaction, LAYOUT_ROWSMARTCITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_smart_sort, LAYOUT_ROWSMARTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_master, LAYOUT_ROWSUBMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_switch_holder, LAYOUT_ROWSWITCHHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_terms_and_condition, LAYOUT_ROWTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_text_item, LAYOUT_ROWTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_textview_demo, LAYOUT_ROWTEXTVIEWDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_item, LAYOUT_ROWTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_type, LAYOUT_ROWTRANSACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_header, LAYOUT_ROWWALLETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_item, LAYOUT_ROWWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_mswipe_layout, LAYOUT_TOOLBARMSWIPELAYOUT);
    // The last put uses 214, the highest internal id. (214-1)/50 = 4 is the largest block index
    // the dispatch switch in getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_btn, LAYOUT_VIEWBTN);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the block that getDataBinder picks when (id-1)/50 is
   * 0. Each case compares the root view's tag with the one exact string for its layout. On a match
   * it constructs that layout's binding class from the component and the view. On a mismatch it
   * throws IllegalArgumentException naming the layout and the tag received, so a view inflated
   * from one layout cannot be given another layout's binding.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // One case per id from 1 to 50, in ascending order. Every case body ends in a return or a
    // throw, so control never falls into the next case.
    switch(internalId) {
      // Id 1. The string literal is the receiver of equals, so the comparison returns false rather
      // than throwing for a tag of another type. getDataBinder has already ruled out a null tag.
      case  LAYOUT_ACTIVITYACCIDENTINSURANCE: {
        if ("layout/activity_accident_insurance_0".equals(tag)) {
          // The component is passed to the binding unchanged; this mapper never reads it.
          return new ActivityAccidentInsuranceBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a tag that is not a String still
        // appears in the message. For example, a view tagged "layout/activity_add_bank_0" that
        // reached this case would have that full text shown after "Received: ".
        throw new IllegalArgumentException("The tag for activity_accident_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANK: {
        if ("layout/activity_add_bank_0".equals(tag)) {
          return new ActivityAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      // activity_add_money (3) and activity_add_money_detail (4) share a prefix. equals needs the
      // whole string, so "layout/activity_add_money_detail_0" fails here and is accepted only by
      // the next case.
      case  LAYOUT_ACTIVITYADDMONEY: {
        if ("layout/activity_add_money_0".equals(tag)) {
          return new ActivityAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMONEYDETAIL: {
        if ("layout/activity_add_money_detail_0".equals(tag)) {
          return new ActivityAddMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRETAILER: {
        if ("layout/activity_add_retailer_0".equals(tag)) {
          return new ActivityAddRetailerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_retailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAEPS: {
        if ("layout/activity_aeps_0".equals(tag)) {
          return new ActivityAepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aeps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABLEBOOKING: {
        if ("layout/activity_available_booking_0".equals(tag)) {
          return new ActivityAvailableBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_booking is invalid. Received: " + tag);
      }
      // activity_beneficiary_list (8) and activity_beneficiary_registration (9) have adjacent ids
      // and distinct tags, and each case accepts only its own.
      case  LAYOUT_ACTIVITYBENEFICIARYLIST: {
        if ("layout/activity_beneficiary_list_0".equals(tag)) {
          return new ActivityBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYREGISTRATION: {
        if ("layout/activity_beneficiary_registration_0".equals(tag)) {
          return new ActivityBeneficiaryRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLCOMPLAIN: {
        if ("layout/activity_bill_complain_0".equals(tag)) {
          return new ActivityBillComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSEATS: {
        if ("layout/activity_booking_seats_0".equals(tag)) {
          return new ActivityBookingSeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_seats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSBOOKING: {
        if ("layout/activity_bus_booking_0".equals(tag)) {
          return new ActivityBusBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONDETAIL: {
        if ("layout/activity_cancellation_detail_0".equals(tag)) {
          return new ActivityCancellationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDACK: {
        if ("layout/activity_card_ack_0".equals(tag)) {
          return new ActivityCardAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_ack is invalid. Received: " + tag);
      }
      // activity_card_replacement is id 15 in this block. activity_smart_card_replacement is 81
      // and is handled by internalGetViewDataBinding1. Their tags differ at "smart_", so neither
      // case can accept the other's view.
      case  LAYOUT_ACTIVITYCARDREPLACEMENT: {
        if ("layout/activity_card_replacement_0".equals(tag)) {
          return new ActivityCardReplacementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_replacement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCCPBENEFICIARYLIST: {
        if ("layout/activity_ccp_beneficiary_list_0".equals(tag)) {
          return new ActivityCcpBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ccp_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINLIST: {
        if ("layout/activity_complain_list_0".equals(tag)) {
          return new ActivityComplainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDPAYMENT: {
        if ("layout/activity_credit_card_payment_0".equals(tag)) {
          return new ActivityCreditCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYD2HCONNECTION: {
        if ("layout/activity_d2h_connection_0".equals(tag)) {
          return new ActivityD2hConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d2h_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYD2HITEMLIST: {
        if ("layout/activity_d2h_item_list_0".equals(tag)) {
          return new ActivityD2hItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d2h_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDTHCONFIRMATION: {
        if ("layout/activity_dth_confirmation_0".equals(tag)) {
          return new ActivityDthConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dth_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDTHINSTALLATIONFORM: {
        if ("layout/activity_dth_installation_form_0".equals(tag)) {
          return new ActivityDthInstallationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dth_installation_form is invalid. Received: " + tag);
      }
      // activity_dth_recharge (25) is built here, whereas activity_mobile_recharge (59) is built
      // in internalGetViewDataBinding1, since 24/50 = 0 and 58/50 = 1. Screens with similar names
      // can sit in different methods, so find a case by its id rather than its name.
      case  LAYOUT_ACTIVITYDTHRECHARGE: {
        if ("layout/activity_dth_recharge_0".equals(tag)) {
          return new ActivityDthRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dth_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRICITYBILL: {
        if ("layout/activity_electricity_bill_0".equals(tag)) {
          return new ActivityElectricityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electricity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMIPAYMENT: {
        if ("layout/activity_emi_payment_0".equals(tag)) {
          return new ActivityEmiPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENQUIRY: {
        if ("layout/activity_enquiry_0".equals(tag)) {
          return new ActivityEnquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLMENT: {
        if ("layout/activity_enrollment_0".equals(tag)) {
          return new ActivityEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSDMTMONEYTRANSFER: {
        if ("layout/activity_express_dmt_money_transfer_0".equals(tag)) {
          return new ActivityExpressDmtMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_dmt_money_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTDISBURSAL: {
        if ("layout/activity_fast_disbursal_0".equals(tag)) {
          return new ActivityFastDisbursalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_disbursal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFDBENEFICIARYLIST: {
        if ("layout/activity_fd_beneficiary_list_0".equals(tag)) {
          return new ActivityFdBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fd_beneficiary_list is invalid. Received: " + tag);
      }
      // activity_filter is 33, activity_fragment_filter is 42 and fragment_deal_filter is 104, in
      // block 2. Each of these tags is tested only in its own case.
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINOBENEFICIARYLIST: {
        if ("layout/activity_fino_beneficiary_list_0".equals(tag)) {
          return new ActivityFinoBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fino_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINODIRECTREMITTANCE: {
        if ("layout/activity_fino_direct_remittance_0".equals(tag)) {
          return new ActivityFinoDirectRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fino_direct_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINOMONEYTRANSFER: {
        if ("layout/activity_fino_money_transfer_0".equals(tag)) {
          return new ActivityFinoMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fino_money_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINOTRANSACTIONLIST: {
        if ("layout/activity_fino_transaction_list_0".equals(tag)) {
          return new ActivityFinoTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fino_transaction_list is invalid. Received: " + tag);
      }
      // The tag "layout/activity_forgot_0" differs from
      // "layout/activity_forgot_transaction_password_0" right after "forgot", where one has "_0"
      // and the other "_transaction". equals therefore keeps ids 38 and 39 apart, even though one
      // layout name is a prefix of the other.
      case  LAYOUT_ACTIVITYFORGOT: {
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ActivityForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTTRANSACTIONPASSWORD: {
        if ("layout/activity_forgot_transaction_password_0".equals(tag)) {
          return new ActivityForgotTransactionPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_transaction_password is invalid. Received: " + tag);
      }
      // Id 40. A view tagged "layout/activity_fragment_container_0" that reached this case would
      // throw, since that tag belongs to id 41 below.
      case  LAYOUT_ACTIVITYFRAGMENT: {
        if ("layout/activity_fragment_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTFILTER: {
        if ("layout/activity_fragment_filter_0".equals(tag)) {
          return new ActivityFragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASBILL: {
        if ("layout/activity_gas_bill_0".equals(tag)) {
          return new ActivityGasBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_bill is invalid. Received: " + tag);
      }
      // activity_insurance (44) is followed by insurance_ind_table (45), insurance_payment (46)
      // and insurance_table (47). Only the exact "layout/activity_insurance_0" is accepted here.
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINDTABLE: {
        if ("layout/activity_insurance_ind_table_0".equals(tag)) {
          return new ActivityInsuranceIndTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_ind_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEPAYMENT: {
        if ("layout/activity_insurance_payment_0".equals(tag)) {
          return new ActivityInsurancePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCETABLE: {
        if ("layout/activity_insurance_table_0".equals(tag)) {
          return new ActivityInsuranceTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSUREDDETAIL: {
        if ("layout/activity_insured_detail_0".equals(tag)) {
          return new ActivityInsuredDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insured_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYC: {
        if ("layout/activity_kyc_0".equals(tag)) {
          return new ActivityKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method handles. The next id, activity_ledger_list at 51, is in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYLANDLINE: {
        if ("layout/activity_landline_0".equals(tag)) {
          return new ActivityLandlineBindingImpl(component, view);
        }
        // For a tag such as "layout/activity_landline_1", the message reads "The tag for
        // activity_landline is invalid. Received: layout/activity_landline_1".
        throw new IllegalArgumentException("The tag for activity_landline is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not in 1 to 50. getDataBinder calls this method only for those
    // ids, so on that path every call ends in a return or throw above. A direct call with any
    // other id would get null.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, block (id-1)/50 = 1, with the same exact-tag rule
   * as internalGetViewDataBinding0. It covers the activity_ layouts from activity_ledger_list to
   * activity_withdrawal (51 to 90), then ten more layouts from agreement_popup (91) to
   * fra_mytransaction_list (100).
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run in id order. That puts ACTIVITYSIGNUP (79) ahead of ACTIVITYSIGNIN (80), and
    // ACTIVITYTRANSACTIONLIST (88) after the two trans_ layouts, the reverse of how those
    // constants are declared. The order of the labels has no effect on which case matches.
    switch(internalId) {
      // Id 51 is the first case here: (51-1)/50 = 1.
      case  LAYOUT_ACTIVITYLEDGERLIST: {
        if ("layout/activity_ledger_list_0".equals(tag)) {
          return new ActivityLedgerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ledger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLPGGAS: {
        if ("layout/activity_lpg_gas_0".equals(tag)) {
          return new ActivityLpgGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lpg_gas is invalid. Received: " + tag);
      }
      // Id 53. A view inflated from activity_main with tag "layout/activity_main_0" arrives as
      // R.layout.activity_main, is mapped to 53, takes block 52/50 = 1 and is bound here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Each call creates a new binding object; this mapper caches nothing.
          return new ActivityMainBindingImpl(component, view);
        }
        // The exception ends the request, so no binding object is created for a view whose tag
        // does not match.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATM: {
        if ("layout/activity_matm_0".equals(tag)) {
          return new ActivityMatmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBIKWIK: {
        if ("layout/activity_mobikwik_0".equals(tag)) {
          return new ActivityMobikwikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobikwik is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBIKWIKBROADBAND: {
        if ("layout/activity_mobikwik_broadband_0".equals(tag)) {
          return new ActivityMobikwikBroadbandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobikwik_broadband is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBIKWIKRECHARGE: {
        if ("layout/activity_mobikwik_recharge_0".equals(tag)) {
          return new ActivityMobikwikRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobikwik_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBIKWIKWATER: {
        if ("layout/activity_mobikwik_water_0".equals(tag)) {
          return new ActivityMobikwikWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobikwik_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILERECHARGE: {
        if ("layout/activity_mobile_recharge_0".equals(tag)) {
          return new ActivityMobileRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYTRANSFER: {
        if ("layout/activity_money_transfer_0".equals(tag)) {
          return new ActivityMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMTPAYNOW: {
        if ("layout/activity_mt_paynow_0".equals(tag)) {
          return new ActivityMtPaynowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mt_paynow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWAEPS: {
        if ("layout/activity_new_aeps_0".equals(tag)) {
          return new ActivityNewAepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_aeps is invalid. Received: " + tag);
      }
      // activity_otp (63) is built here, while otp_popup (121) is built in
      // internalGetViewDataBinding2, since 62/50 = 1 and 120/50 = 2.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYP2IBENEFICIARYLIST: {
        if ("layout/activity_p2i_beneficiary_list_0".equals(tag)) {
          return new ActivityP2iBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2i_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGERSDETAIL: {
        if ("layout/activity_passengers_detail_0".equals(tag)) {
          return new ActivityPassengersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passengers_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSENDERREG: {
        if ("layout/activity_pay_senderreg_0".equals(tag)) {
          return new ActivityPaySenderregBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_senderreg is invalid. Received: " + tag);
      }
      // The layout name activity_payment (67) is the start of activity_payment_request_list (68).
      // Their tags "layout/activity_payment_0" and "layout/activity_payment_request_list_0" are
      // still different strings, so each view matches only its own case.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTREQUESTLIST: {
        if ("layout/activity_payment_request_list_0".equals(tag)) {
          return new ActivityPaymentRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANANDOFFER: {
        if ("layout/activity_plan_and_offer_0".equals(tag)) {
          return new ActivityPlanAndOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_and_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPOSALSUMMARY: {
        if ("layout/activity_proposal_summary_0".equals(tag)) {
          return new ActivityProposalSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proposal_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPOSERDETAIL: {
        if ("layout/activity_proposer_detail_0".equals(tag)) {
          return new ActivityProposerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proposer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qr_scan_0".equals(tag)) {
          return new ActivityQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
      }
      // Id 73. The tag spells the full layout name, "activity_reference_and_otp", so it cannot
      // equal activity_otp's tag.
      case  LAYOUT_ACTIVITYREFERENCEANDOTP: {
        if ("layout/activity_reference_and_otp_0".equals(tag)) {
          return new ActivityReferenceAndOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reference_and_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETAILERLIST: {
        if ("layout/activity_retailer_list_0".equals(tag)) {
          return new ActivityRetailerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retailer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVERTMONEY: {
        if ("layout/activity_revert_money_0".equals(tag)) {
          return new ActivityRevertMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revert_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEATBOOKING: {
        if ("layout/activity_seat_booking_0".equals(tag)) {
          return new ActivitySeatBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seat_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBUSPLACES: {
        if ("layout/activity_select_bus_places_0".equals(tag)) {
          return new ActivitySelectBusPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bus_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDERREGISTRATION: {
        if ("layout/activity_sender_registration_0".equals(tag)) {
          return new ActivitySenderRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sender_registration is invalid. Received: " + tag);
      }
      // Id 79 is listed before SIGNIN here because case order follows the ids.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // Id 80. A view carrying "layout/activity_sign_up_0" that reached this case would throw,
      // since that tag belongs to id 79 above.
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCARDREPLACEMENT: {
        if ("layout/activity_smart_card_replacement_0".equals(tag)) {
          return new ActivitySmartCardReplacementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_card_replacement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCITYLIST: {
        if ("layout/activity_smart_city_list_0".equals(tag)) {
          return new ActivitySmartCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTENROLLMENTREFERENCE: {
        if ("layout/activity_smart_enrollment_reference_0".equals(tag)) {
          return new ActivitySmartEnrollmentReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_enrollment_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURATMONEY: {
        if ("layout/activity_surat_money_0".equals(tag)) {
          return new ActivitySuratMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_surat_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABMYTRANSACTION: {
        if ("layout/activity_tab_mytransaction_0".equals(tag)) {
          return new ActivityTabMytransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_mytransaction is invalid. Received: " + tag);
      }
      // Ids 86, 87 and 88 follow here in that order, matching the name order
      // trans_balance_transfer, trans_history_list, transaction_list.
      case  LAYOUT_ACTIVITYTRANSBALANCETRANSFER: {
        if ("layout/activity_trans_balance_transfer_0".equals(tag)) {
          return new ActivityTransBalanceTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_balance_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSHISTORYLIST: {
        if ("layout/activity_trans_history_list_0".equals(tag)) {
          return new ActivityTransHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_history_list is invalid. Received: " + tag);
      }
      // Id 88. It is the only activity_ layout whose constant is declared ahead of two smaller
      // ids.
      case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new ActivityTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECHARGE: {
        if ("layout/activity_wallet_recharge_0".equals(tag)) {
          return new ActivityWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
      }
      // Id 90 is the last activity_ case; 89/50 = 1.
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // Id 91 is the first of the ten non-activity layouts in this block and still gives 90/50 =
      // 1.
      case  LAYOUT_AGREEMENTPOPUP: {
        if ("layout/agreement_popup_0".equals(tag)) {
          return new AgreementPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCEINFOPOPUP: {
        if ("layout/balance_info_popup_0".equals(tag)) {
          return new BalanceInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEADDACTIVITY: {
        if ("layout/base_add_activity_0".equals(tag)) {
          return new BaseAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLCOMPLAINTRANSACTIONINFOPOP: {
        if ("layout/bill_complain_transaction_info_pop_0".equals(tag)) {
          return new BillComplainTransactionInfoPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_complain_transaction_info_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTBOTTOMROW: {
        if ("layout/cart_bottom_row_0".equals(tag)) {
          return new CartBottomRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_bottom_row is invalid. Received: " + tag);
      }
      // cart_row takes 96, one above cart_bottom_row (95): "cart_b" sorts before "cart_r", so the
      // shorter name gets the higher id.
      case  LAYOUT_CARTROW: {
        if ("layout/cart_row_0".equals(tag)) {
          return new CartRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALLIST: {
        if ("layout/deal_list_0".equals(tag)) {
          return new DealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DTHTRANSACTIONINFOPOPUP: {
        if ("layout/dth_transaction_info_popup_0".equals(tag)) {
          return new DthTransactionInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dth_transaction_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLMENTREFERENCEPOPUP: {
        if ("layout/enrollment_reference_popup_0".equals(tag)) {
          return new EnrollmentReferencePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enrollment_reference_popup is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, since 99/50 = 1, while 101 moves to the next method.
      case  LAYOUT_FRAMYTRANSACTIONLIST: {
        if ("layout/fra_mytransaction_list_0".equals(tag)) {
          return new FraMytransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_mytransaction_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never sends here. A direct
    // call with such an id would get null.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, block (id-1)/50 = 2. It starts with the fragment_
   * layouts (101 to 119), then line, otp_popup and popup_bus_menu (120 to 122). It ends with the
   * row_ layouts from row_add_list (123) to row_edittext (150).
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns a new binding or throws; none falls through.
    switch(internalId) {
      // Id 101 is the first of this block: 100/50 = 2.
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTLIST: {
        if ("layout/fragment_cart_list_0".equals(tag)) {
          return new FragmentCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_list is invalid. Received: " + tag);
      }
      // fragment_deal_filter is 104. A view from activity_filter (33) or activity_fragment_filter
      // (42) has a different tag and a different id, so it never reaches this case.
      case  LAYOUT_FRAGMENTDEALFILTER: {
        if ("layout/fragment_deal_filter_0".equals(tag)) {
          return new FragmentDealFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXISTINGCOMPLAIN: {
        if ("layout/fragment_existing_complain_0".equals(tag)) {
          return new FragmentExistingComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_existing_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATMTRANSACTIONLIST: {
        if ("layout/fragment_matm_transaction_list_0".equals(tag)) {
          return new FragmentMatmTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matm_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCOMPLAIN: {
        if ("layout/fragment_new_complain_0".equals(tag)) {
          return new FragmentNewComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_complain is invalid. Received: " + tag);
      }
      // fragment_operator (110) and fragment_operator_list (111) have consecutive ids.
      // row_operator (178) belongs to internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTOPERATOR: {
        if ("layout/fragment_operator_0".equals(tag)) {
          return new FragmentOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATORLIST: {
        if ("layout/fragment_operator_list_0".equals(tag)) {
          return new FragmentOperatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operator_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANLIST: {
        if ("layout/fragment_plan_list_0".equals(tag)) {
          return new FragmentPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERBASICDETAIL: {
        if ("layout/fragment_retailer_basic_detail_0".equals(tag)) {
          return new FragmentRetailerBasicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_basic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETAILERSERVICES: {
        if ("layout/fragment_retailer_services_0".equals(tag)) {
          return new FragmentRetailerServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABCONTAINER: {
        if ("layout/fragment_tab_container_0".equals(tag)) {
          return new FragmentTabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_container is invalid. Received: " + tag);
      }
      // Id 119 is the last fragment_ layout. row_wallet_header (210) and row_wallet_item (211) are
      // separate layouts in the fifth block.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 120. The tag must be exactly "layout/line_0"; a tag with any other suffix throws.
      case  LAYOUT_LINE: {
        if ("layout/line_0".equals(tag)) {
          return new LineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line is invalid. Received: " + tag);
      }
      // Id 121, with 120/50 = 2. activity_otp (63) is a separate layout with its own case in
      // internalGetViewDataBinding1.
      case  LAYOUT_OTPPOPUP: {
        if ("layout/otp_popup_0".equals(tag)) {
          return new OtpPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBUSMENU: {
        if ("layout/popup_bus_menu_0".equals(tag)) {
          return new PopupBusMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bus_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDLIST: {
        if ("layout/row_add_list_0".equals(tag)) {
          return new RowAddListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_list is invalid. Received: " + tag);
      }
      // row_attach_item (124), row_attachment (125) and row_attachment_item (126) have close
      // names. Each case accepts only its full tag; for example, "layout/row_attachment_0" matches
      // 125 alone.
      case  LAYOUT_ROWATTACHITEM: {
        if ("layout/row_attach_item_0".equals(tag)) {
          return new RowAttachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHMENT: {
        if ("layout/row_attachment_0".equals(tag)) {
          return new RowAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHMENTITEM: {
        if ("layout/row_attachment_item_0".equals(tag)) {
          return new RowAttachmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attachment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBASICDETAIL: {
        if ("layout/row_basic_detail_0".equals(tag)) {
          return new RowBasicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_basic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBENEFICIARYITEM: {
        if ("layout/row_beneficiary_item_0".equals(tag)) {
          return new RowBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOARDPLACES: {
        if ("layout/row_board_places_0".equals(tag)) {
          return new RowBoardPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_board_places is invalid. Received: " + tag);
      }
      // row_booking (130) through row_booking_selection (134) form a run of five ids.
      // row_booking_list's tag is "layout/row_booking_list_0", which equals none of the others.
      case  LAYOUT_ROWBOOKING: {
        if ("layout/row_booking_0".equals(tag)) {
          return new RowBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKINGBTN: {
        if ("layout/row_booking_btn_0".equals(tag)) {
          return new RowBookingBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKINGHEADER: {
        if ("layout/row_booking_header_0".equals(tag)) {
          return new RowBookingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKINGLIST: {
        if ("layout/row_booking_list_0".equals(tag)) {
          return new RowBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKINGSELECTION: {
        if ("layout/row_booking_selection_0".equals(tag)) {
          return new RowBookingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_booking_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBTNDEMO: {
        if ("layout/row_btn_demo_0".equals(tag)) {
          return new RowBtnDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_btn_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBUSPLACES: {
        if ("layout/row_bus_places_0".equals(tag)) {
          return new RowBusPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bus_places is invalid. Received: " + tag);
      }
      // row_button_item (137) is separate from row_btn_demo (135); their tags share only
      // "layout/row_b".
      case  LAYOUT_ROWBUTTONITEM: {
        if ("layout/row_button_item_0".equals(tag)) {
          return new RowButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCANCELLATIONPOLICY: {
        if ("layout/row_cancellation_policy_0".equals(tag)) {
          return new RowCancellationPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cancellation_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPLAINITEM: {
        if ("layout/row_complain_item_0".equals(tag)) {
          return new RowComplainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_complain_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTEINERITEM: {
        if ("layout/row_conteiner_item_0".equals(tag)) {
          return new RowConteinerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_conteiner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWD2HITEM: {
        if ("layout/row_d2h_item_0".equals(tag)) {
          return new RowD2hItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_d2h_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDATEHOLDER: {
        if ("layout/row_date_holder_0".equals(tag)) {
          return new RowDateHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_date_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDESTINATIONS: {
        if ("layout/row_destinations_0".equals(tag)) {
          return new RowDestinationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_destinations is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITDEMOEDITEXT: {
        if ("layout/row_edit_demo_editext_0".equals(tag)) {
          return new RowEditDemoEditextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_demo_editext is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITDEMOSPINNER: {
        if ("layout/row_edit_demo_spinner_0".equals(tag)) {
          return new RowEditDemoSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_demo_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITDEMOSPINNERMULTI: {
        if ("layout/row_edit_demo_spinner_multi_0".equals(tag)) {
          return new RowEditDemoSpinnerMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_demo_spinner_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITDEMOSPINNERTEXT: {
        if ("layout/row_edit_demo_spinner_text_0".equals(tag)) {
          return new RowEditDemoSpinnerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_demo_spinner_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDITPROFILEEDITEXT: {
        if ("layout/row_edit_profile_editext_0".equals(tag)) {
          return new RowEditProfileEditextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_profile_editext is invalid. Received: " + tag);
      }
      // row_edit_text_view (149) and row_edittext (150) differ only by underscores and trailing
      // text, so their tags are distinct strings and each goes to its own case.
      case  LAYOUT_ROWEDITTEXTVIEW: {
        if ("layout/row_edit_text_view_0".equals(tag)) {
          return new RowEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edit_text_view is invalid. Received: " + tag);
      }
      // Id 150 is the last case here: (150-1)/50 = 2.
      case  LAYOUT_ROWEDITTEXT: {
        if ("layout/row_edittext_0".equals(tag)) {
          return new RowEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_edittext is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150. getDataBinder never routes such ids here, and a
    // direct call would get null.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, block (id-1)/50 = 3. All of them are row_
   * layouts, from row_fast_disbursal_beneficiary_item to row_smart_city, each behind its own exact
   * tag check.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fifty cases, one per id in ascending order, each ending in a return or a throw.
    switch(internalId) {
      // Id 151 is the first id of this block: 150/50 = 3.
      case  LAYOUT_ROWFASTDISBURSALBENEFICIARYITEM: {
        if ("layout/row_fast_disbursal_beneficiary_item_0".equals(tag)) {
          return new RowFastDisbursalBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fast_disbursal_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILLCONTACTINFO: {
        if ("layout/row_fill_contact_info_0".equals(tag)) {
          return new RowFillContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fill_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILLEDITEXT: {
        if ("layout/row_fill_editext_0".equals(tag)) {
          return new RowFillEditextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fill_editext is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILLFAREDETAIL: {
        if ("layout/row_fill_fare_detail_0".equals(tag)) {
          return new RowFillFareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fill_fare_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILLPROOFDETAIL: {
        if ("layout/row_fill_proof_detail_0".equals(tag)) {
          return new RowFillProofDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fill_proof_detail is invalid. Received: " + tag);
      }
      // row_filter (156), row_filter_check_list (157), row_filter_list (158) and row_filter_master
      // (159) all begin "layout/row_filter". Only an exact match with "layout/row_filter_0" builds
      // RowFilterBindingImpl.
      case  LAYOUT_ROWFILTER: {
        if ("layout/row_filter_0".equals(tag)) {
          return new RowFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERCHECKLIST: {
        if ("layout/row_filter_check_list_0".equals(tag)) {
          return new RowFilterCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERLIST: {
        if ("layout/row_filter_list_0".equals(tag)) {
          return new RowFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERMASTER: {
        if ("layout/row_filter_master_0".equals(tag)) {
          return new RowFilterMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFINOBENEFICIARYITEM: {
        if ("layout/row_fino_beneficiary_item_0".equals(tag)) {
          return new RowFinoBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fino_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFINOTRANSACTION: {
        if ("layout/row_fino_transaction_0".equals(tag)) {
          return new RowFinoTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fino_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFROMTO: {
        if ("layout/row_from_to_0".equals(tag)) {
          return new RowFromToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_from_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADERVIEW: {
        if ("layout/row_header_view_0".equals(tag)) {
          return new RowHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINNERLIST: {
        if ("layout/row_inner_list_0".equals(tag)) {
          return new RowInnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINSUREDITEM: {
        if ("layout/row_insured_item_0".equals(tag)) {
          return new RowInsuredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_insured_item is invalid. Received: " + tag);
      }
      // Id 166. The tag is "layout/row_item_ifsc_0", and a mismatch throws with "row_item_ifsc" in
      // the message.
      case  LAYOUT_ROWITEMIFSC: {
        if ("layout/row_item_ifsc_0".equals(tag)) {
          return new RowItemIfscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_ifsc is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMINSURANCETABLE: {
        if ("layout/row_item_insurance_table_0".equals(tag)) {
          return new RowItemInsuranceTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_insurance_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMRADIOSELECTION: {
        if ("layout/row_item_radio_selection_0".equals(tag)) {
          return new RowItemRadioSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_radio_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLABELITEM: {
        if ("layout/row_label_item_0".equals(tag)) {
          return new RowLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLABELVIEW: {
        if ("layout/row_label_view_0".equals(tag)) {
          return new RowLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_label_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEDGERITEM: {
        if ("layout/row_ledger_item_0".equals(tag)) {
          return new RowLedgerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ledger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTITEM: {
        if ("layout/row_list_item_0".equals(tag)) {
          return new RowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATION: {
        if ("layout/row_location_0".equals(tag)) {
          return new RowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMATMTRANSACTION: {
        if ("layout/row_matm_transaction_0".equals(tag)) {
          return new RowMatmTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_matm_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOBILEITEM: {
        if ("layout/row_mobile_item_0".equals(tag)) {
          return new RowMobileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mobile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYTRANSACTIONITEM: {
        if ("layout/row_mytransaction_item_0".equals(tag)) {
          return new RowMytransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mytransaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONS: {
        if ("layout/row_notifications_0".equals(tag)) {
          return new RowNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications is invalid. Received: " + tag);
      }
      // Id 178. fragment_operator (110) and fragment_operator_list (111) have different tags and
      // ids and are handled in internalGetViewDataBinding2.
      case  LAYOUT_ROWOPERATOR: {
        if ("layout/row_operator_0".equals(tag)) {
          return new RowOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWP2IBENEFICIARYITEM: {
        if ("layout/row_p2i_beneficiary_item_0".equals(tag)) {
          return new RowP2iBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_p2i_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYTMBENEFICIARYITEM: {
        if ("layout/row_paytm_beneficiary_item_0".equals(tag)) {
          return new RowPaytmBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_paytm_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLANOFFER: {
        if ("layout/row_plan_offer_0".equals(tag)) {
          return new RowPlanOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_plan_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOPUPMENU: {
        if ("layout/row_popup_menu_0".equals(tag)) {
          return new RowPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popup_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTLIST: {
        if ("layout/row_product_list_0".equals(tag)) {
          return new RowProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEDEALS: {
        if ("layout/row_profile_deals_0".equals(tag)) {
          return new RowProfileDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_deals is invalid. Received: " + tag);
      }
      // row_profile_image (185) and row_profile_image_item (186) differ by "_item", so a view from
      // the latter throws here.
      case  LAYOUT_ROWPROFILEIMAGE: {
        if ("layout/row_profile_image_0".equals(tag)) {
          return new RowProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEIMAGEITEM: {
        if ("layout/row_profile_image_item_0".equals(tag)) {
          return new RowProfileImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROFILEITEMLIST: {
        if ("layout/row_profile_item_list_0".equals(tag)) {
          return new RowProfileItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREMARKEDITTEXTVIEW: {
        if ("layout/row_remark_edit_text_view_0".equals(tag)) {
          return new RowRemarkEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_remark_edit_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREQUESTITEM: {
        if ("layout/row_request_item_0".equals(tag)) {
          return new RowRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRETAILERITEM: {
        if ("layout/row_retailer_item_0".equals(tag)) {
          return new RowRetailerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_retailer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRETAILERSERVICES: {
        if ("layout/row_retailer_services_0".equals(tag)) {
          return new RowRetailerServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_retailer_services is invalid. Received: " + tag);
      }
      // row_seat (192) starts a run of six seat rows up to 197. "layout/row_seat_0" matches this
      // case only, since every other seat tag has more text before "_0".
      case  LAYOUT_ROWSEAT: {
        if ("layout/row_seat_0".equals(tag)) {
          return new RowSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEATHSLEEPER: {
        if ("layout/row_seat_hsleeper_0".equals(tag)) {
          return new RowSeatHsleeperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat_hsleeper is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEATLAYOUT: {
        if ("layout/row_seat_layout_0".equals(tag)) {
          return new RowSeatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat_layout is invalid. Received: " + tag);
      }
      // row_seat_no (195) and row_seat_no_layout (196) also differ only in trailing text, and each
      // has its own case.
      case  LAYOUT_ROWSEATNO: {
        if ("layout/row_seat_no_0".equals(tag)) {
          return new RowSeatNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEATNOLAYOUT: {
        if ("layout/row_seat_no_layout_0".equals(tag)) {
          return new RowSeatNoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat_no_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEATVSLEEPER: {
        if ("layout/row_seat_vsleeper_0".equals(tag)) {
          return new RowSeatVsleeperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_seat_vsleeper is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTCITY: {
        if ("layout/row_select_city_0".equals(tag)) {
          return new RowSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICES: {
        if ("layout/row_services_0".equals(tag)) {
          return new RowServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_services is invalid. Received: " + tag);
      }
      // Id 200 is the last case here, with 199/50 = 3. row_smart_city_transaction comes next by
      // name but is 201 and lives in internalGetViewDataBinding4.
      case  LAYOUT_ROWSMARTCITY: {
        if ("layout/row_smart_city_0".equals(tag)) {
          return new RowSmartCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_smart_city is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200; getDataBinder does not send such ids here.
    return null;
  }

  /**
   * Builds bindings for the last fourteen internal ids, 201 to 214, block (id-1)/50 = 4. These are
   * the remaining row_ layouts, two toolbar layouts and view_btn. Ids 215 to 250 would also route
   * to this block, but no internal id above 214 exists and none has a case.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fourteen cases; this is the only block with fewer than fifty.
    switch(internalId) {
      // Id 201: 200/50 = 4. A view from row_smart_city (200) carries "layout/row_smart_city_0" and
      // is handled by the previous method, never by this case.
      case  LAYOUT_ROWSMARTCITYTRANSACTION: {
        if ("layout/row_smart_city_transaction_0".equals(tag)) {
          return new RowSmartCityTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_smart_city_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSMARTSORT: {
        if ("layout/row_smart_sort_0".equals(tag)) {
          return new RowSmartSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_smart_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBMASTER: {
        if ("layout/row_sub_master_0".equals(tag)) {
          return new RowSubMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSWITCHHOLDER: {
        if ("layout/row_switch_holder_0".equals(tag)) {
          return new RowSwitchHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_switch_holder is invalid. Received: " + tag);
      }
      // Id 205. The tag string is "layout/row_terms_and_condition_0".
      case  LAYOUT_ROWTERMSANDCONDITION: {
        if ("layout/row_terms_and_condition_0".equals(tag)) {
          return new RowTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTITEM: {
        if ("layout/row_text_item_0".equals(tag)) {
          return new RowTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTVIEWDEMO: {
        if ("layout/row_textview_demo_0".equals(tag)) {
          return new RowTextviewDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_textview_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONITEM: {
        if ("layout/row_transaction_item_0".equals(tag)) {
          return new RowTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONTYPE: {
        if ("layout/row_transaction_type_0".equals(tag)) {
          return new RowTransactionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_type is invalid. Received: " + tag);
      }
      // row_wallet_header (210) and row_wallet_item (211) have adjacent ids and distinct tags.
      case  LAYOUT_ROWWALLETHEADER: {
        if ("layout/row_wallet_header_0".equals(tag)) {
          return new RowWalletHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWALLETITEM: {
        if ("layout/row_wallet_item_0".equals(tag)) {
          return new RowWalletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_item is invalid. Received: " + tag);
      }
      // Id 212. toolbar_layout's tag must match exactly, so a view from the toolbar layout with id
      // 213 throws here.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMSWIPELAYOUT: {
        if ("layout/toolbar_mswipe_layout_0".equals(tag)) {
          return new ToolbarMswipeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mswipe_layout is invalid. Received: " + tag);
      }
      // Id 214 is the highest internal id and the last case in the mapper: 213/50 = 4.
      case  LAYOUT_VIEWBTN: {
        if ("layout/view_btn_0".equals(tag)) {
          return new ViewBtnBindingImpl(component, view);
        }
        // A tag such as "layout/view_btn_1" produces "The tag for view_btn is invalid. Received:
        // layout/view_btn_1".
        throw new IllegalArgumentException("The tag for view_btn is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 214. No internal id exceeds 214, so getDataBinder
    // never sends such an id here.
    return null;
  }

  /**
   * Resolves one root view to its binding. For a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * it returns null without reading the tag. For a known layout it throws RuntimeException if the
   * view has no tag. Otherwise it returns what the block's switch method builds, or lets that
   * method's IllegalArgumentException propagate when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and no internal id is 0, so 0 here means this
    // mapper has no binding class for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that was never put in the static block gives 0 and skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // Only this view is read. Its tag is the string that each switch case compares against.
      final Object tag = view.getTag();
      // A null tag is rejected here, before dispatch. The switch methods therefore never see null,
      // and their equals checks only have to tell one string from another.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50; for example, id 33 gives 32/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example, id 80 gives 79/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; for example, id 120 gives 119/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200; for example, id 200 gives 199/50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 214; for example, id 214 gives 213/50 = 4. No internal id exceeds 214, so no
        // block 5 is needed.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. Every known id hits one of the five cases above, and each
    // of those returns directly.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. A null or empty array gives null at once.
   * For a layout in this table whose first view has no tag it throws RuntimeException. Every other
   * input also ends in null, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot throw ArrayIndexOutOfBoundsException for
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of the 214 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its platform layout id, for example from
   * "layout/activity_main_0" to R.layout.activity_main. Returns 0 for a null tag or for a string
   * that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null call does not touch InnerLayoutIdLookup. That
    // class's static block first runs on the first lookup with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional below unboxes the Integer only
    // when it is not null, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/line_0" yields R.layout.line, while "layout/line_1" is absent and
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id back to its name, for example 82 to "name" and 0 to "_all".
   * SparseArray.get returns null for an id with no entry, such as 221 or any negative id, and this
   * method passes that null straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and runs its 221 puts, once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper from the data binding base adapters
   * library for a caller that combines mappers to consult along with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is made on each call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding property ids to names. As a nested static class, its static block
   * runs only on first access to sKeys, so the table is not built until convertBrIdToString is
   * first called. The JVM completes that initialization before any thread can read the array.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 220 with no gaps, 221 entries in all; the capacity of 222 leaves one
     * spare slot.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(222);

    static {
      // Keys are put in ascending order, so each new key lands after the last existing one and
      // nothing already stored has to shift. Id 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "reason");
      sKeys.put(2, "selectedGoingFromId");
      sKeys.put(3, "MobikwikModel");
      sKeys.put(4, "walletBal");
      sKeys.put(5, "busPlacesModel");
      sKeys.put(6, "mobail");
      sKeys.put(7, "seatModel");
      sKeys.put(8, "qrGenerate");
      sKeys.put(9, "imps");
      sKeys.put(10, "state");
      sKeys.put(11, "paySlipList");
      sKeys.put(12, "filterQuery");
      sKeys.put(13, "selectedGoingToId");
      sKeys.put(14, "deviceType");
      sKeys.put(15, "kycModel");
      sKeys.put(16, "pass");
      sKeys.put(17, "servicesModel");
      sKeys.put(18, "demoList");
      sKeys.put(19, "completed");
      sKeys.put(20, "paySlipUrl");
      sKeys.put(21, "transactionId");
      sKeys.put(22, "dropingTime");
      sKeys.put(23, "viewType");
      sKeys.put(24, "complainModel");
      sKeys.put(25, "cardNumber");
      sKeys.put(26, "insured");
      sKeys.put(27, "topUp");
      sKeys.put(28, "icon");
      sKeys.put(29, "bookingModel");
      sKeys.put(30, "aadharno");
      sKeys.put(31, "PlanOfferPagerModel");
      sKeys.put(32, "FilterListModel");
      sKeys.put(33, "myTransaction");
      sKeys.put(34, "viewBillAmount");
      sKeys.put(35, "summaryModel");
      sKeys.put(36, "email");
      sKeys.put(37, "serviceItem");
      sKeys.put(38, "address");
      sKeys.put(39, "distributor");
      sKeys.put(40, "transactionType");
      sKeys.put(41, "demoListModel");
      sKeys.put(42, "challanNo");
      sKeys.put(43, "MasterData");
      sKeys.put(44, "boardPointModel");
      sKeys.put(45, "selectedFromCode");
      sKeys.put(46, "progress");
      sKeys.put(47, "insuranceRowModel");
      sKeys.put(48, "to");
      sKeys.put(49, "cancellationPolicy");
      sKeys.put(50, "selectDateIso");
      sKeys.put(51, "startRange");
      sKeys.put(52, "transListModel");
      sKeys.put(53, "docNumber");
      sKeys.put(54, "showAccount");
      sKeys.put(55, "selectedDateIso");
      sKeys.put(56, "PaymentRequestListModel");
      sKeys.put(57, "complainList");
      sKeys.put(58, "btnClick");
      sKeys.put(59, "dealModel");
      sKeys.put(60, "makePbVisible");
      sKeys.put(61, "cardRefenceNo");
      sKeys.put(62, "finoBeniListModel");
      sKeys.put(63, "landmark");
      sKeys.put(64, "operatorId");
      sKeys.put(65, "servicesListModel");
      sKeys.put(66, "btmVisible");
      sKeys.put(67, "insuranceModel");
      sKeys.put(68, "swipeRefress");
      sKeys.put(69, "transWalletBal");
      sKeys.put(70, "billQuery");
      sKeys.put(71, "strBottomImgTag");
      sKeys.put(72, "count");
      sKeys.put(73, "complain");
      sKeys.put(74, "passengerModel");
      sKeys.put(75, "firstName");
      sKeys.put(76, "beneficiary");
      sKeys.put(77, "indTableModel");
      sKeys.put(78, "billDetailModel");
      sKeys.put(79, "d2HItem");
      sKeys.put(80, "hint");
      sKeys.put(81, "district");
      sKeys.put(82, "name");
      sKeys.put(83, "LocationRowModel");
      sKeys.put(84, "revertModel");
      sKeys.put(85, "circleId");
      sKeys.put(86, "page");
      sKeys.put(87, "circleName");
      sKeys.put(88, "busPlacesRowModel");
      sKeys.put(89, "desc");
      sKeys.put(90, "billReasonModel");
      sKeys.put(91, "homeModel");
      sKeys.put(92, "billReason");
      sKeys.put(93, "imageUrl");
      sKeys.put(94, "imageLoading");
      sKeys.put(95, "operatorModel");
      sKeys.put(96, "d2hOperatorModel");
      sKeys.put(97, "itemClick");
      sKeys.put(98, "finoBeniRowModel");
      sKeys.put(99, "mobile");
      sKeys.put(100, "multiple");
      sKeys.put(101, "cartCount");
      sKeys.put(102, "bookItem");
      sKeys.put(103, "destinationRowModel");
      sKeys.put(104, "label");
      sKeys.put(105, "swipeEnabled");
      sKeys.put(106, "userName");
      sKeys.put(107, "proofId");
      sKeys.put(108, "profileModel");
      sKeys.put(109, "fillDetail");
      sKeys.put(110, "cancellationPolicyModel");
      sKeys.put(111, "noData");
      sKeys.put(112, "location");
      sKeys.put(113, "time");
      sKeys.put(114, "headerMsg");
      sKeys.put(115, "smartCityItem");
      // Names are case-sensitive keys of their own. "DemoModel" (116), "demomodel" (123) and
      // "demoModel" (168) are three separate entries with three ids, and a lookup returns exactly
      // the spelling stored for its id.
      sKeys.put(116, "DemoModel");
      sKeys.put(117, "RevertModel");
      sKeys.put(118, "defaultValue");
      sKeys.put(119, "filterListModel");
      sKeys.put(120, "travellerName");
      sKeys.put(121, "type");
      sKeys.put(122, "AttachmentItem");
      sKeys.put(123, "demomodel");
      sKeys.put(124, "qrModel");
      sKeys.put(125, "dropingPoint");
      sKeys.put(126, "accountHolder");
      sKeys.put(127, "formattedDate");
      sKeys.put(128, "model");
      sKeys.put(129, "id");
      sKeys.put(130, "complainOf");
      sKeys.put(131, "listModel");
      sKeys.put(132, "pincode");
      sKeys.put(133, "productRowModel");
      sKeys.put(134, "walletList");
      sKeys.put(135, "availableSeats");
      sKeys.put(136, "cartRowModel");
      sKeys.put(137, "dTHFormViewModel");
      sKeys.put(138, "otp");
      sKeys.put(139, "popUpList");
      // "FilterModel" here (140) and "filterModel" (162) differ only in their first letter and
      // have separate ids.
      sKeys.put(140, "FilterModel");
      sKeys.put(141, "dob");
      sKeys.put(142, "endRange");
      sKeys.put(143, "masterData");
      sKeys.put(144, "bankTransfer");
      sKeys.put(145, "altMobile");
      sKeys.put(146, "totalPrice");
      sKeys.put(147, "city");
      sKeys.put(148, "requestAmount");
      sKeys.put(149, "operatorName");
      sKeys.put(150, "boardingTime");
      sKeys.put(151, "valid");
      sKeys.put(152, "boardingPoint");
      sKeys.put(153, "locationRowModel");
      sKeys.put(154, "hpGas");
      sKeys.put(155, "planRowModel");
      sKeys.put(156, "ifscCode");
      sKeys.put(157, "ledger");
      sKeys.put(158, "landlineNo");
      sKeys.put(159, "destinationModel");
      sKeys.put(160, "viewBillApiCall");
      // "attachmentItem" (161) is distinct from "AttachmentItem" (122).
      sKeys.put(161, "attachmentItem");
      sKeys.put(162, "filterModel");
      // "PlanRowModel" (163) and "planRowModel" (155) also differ only in case.
      sKeys.put(163, "PlanRowModel");
      sKeys.put(164, "billComplainModel");
      sKeys.put(165, "cityModel");
      sKeys.put(166, "cityRowModel");
      sKeys.put(167, "selectedGoingFromName");
      sKeys.put(168, "demoModel");
      sKeys.put(169, "infoModel");
      sKeys.put(170, "bankDetail");
      sKeys.put(171, "transaction");
      // "RetailerListModel" (172) and "retailerListModel" (209) are two entries;
      // convertBrIdToString(172) returns the capitalized form.
      sKeys.put(172, "RetailerListModel");
      sKeys.put(173, "contactNo");
      sKeys.put(174, "date");
      sKeys.put(175, "data");
      sKeys.put(176, "walletModel");
      sKeys.put(177, "popupMenuRowModel");
      sKeys.put(178, "reference");
      sKeys.put(179, "chatCount");
      sKeys.put(180, "checked");
      sKeys.put(181, "paymentRequestListModel");
      sKeys.put(182, "planOfferPagerModel");
      sKeys.put(183, "arrayList");
      sKeys.put(184, "from");
      sKeys.put(185, "billReasonList");
      sKeys.put(186, "cardModel");
      sKeys.put(187, "locationModel");
      sKeys.put(188, "paymentModel");
      sKeys.put(189, "reasonModel");
      sKeys.put(190, "transBalance");
      sKeys.put(191, "selectedGoingToName");
      sKeys.put(192, "apiCallActive");
      sKeys.put(193, "transactionListModel");
      sKeys.put(194, "position");
      sKeys.put(195, "transactionModel");
      sKeys.put(196, "walletItem");
      sKeys.put(197, "agentId");
      sKeys.put(198, "selectedToCode");
      sKeys.put(199, "arrayListAll");
      sKeys.put(200, "code");
      sKeys.put(201, "amt");
      sKeys.put(202, "remark");
      sKeys.put(203, "mobikwikModel");
      sKeys.put(204, "bankName");
      sKeys.put(205, "imoOption");
      sKeys.put(206, "arrayListDemo");
      sKeys.put(207, "accountNo");
      sKeys.put(208, "apiCall");
      sKeys.put(209, "retailerListModel");
      // "LocationModel" (210) and "locationModel" (187) differ only in case, as do
      // "LocationRowModel" (83) and "locationRowModel" (153).
      sKeys.put(210, "LocationModel");
      sKeys.put(211, "value");
      sKeys.put(212, "allIndia");
      sKeys.put(213, "mainActivityModel");
      sKeys.put(214, "amount");
      sKeys.put(215, "btnText");
      sKeys.put(216, "editable");
      sKeys.put(217, "branchName");
      sKeys.put(218, "mobileNo");
      sKeys.put(219, "signIn");
      // The last entry, 220. "bankname" and "bankName" (204) differ only in case and belong to
      // different ids.
      sKeys.put(220, "bankname");
    }
  }

  /**
   * Holds the table from tag strings to layouts that getLayoutId reads. Its keys are the same 214
   * strings the switch cases test with equals, one per internal id, so any tag a case accepts is
   * also found here. The R.layout value it maps to is the key that INTERNAL_LAYOUT_ID_LOOKUP turns
   * back into that case's id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 214 equals the entry count. HashMap rounds the table up to 256 slots, and
     * with its default load factor of 0.75 the 214 entries pass 192, so the table resizes once
     * while filling; only the count of entries matters for lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Like INTERNAL_LAYOUT_ID_LOOKUP, this map is filled once during class initialization and
      // only read afterwards.
      sKeys.put("layout/activity_accident_insurance_0", R.layout.activity_accident_insurance);
      sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
      sKeys.put("layout/activity_add_money_0", R.layout.activity_add_money);
      sKeys.put("layout/activity_add_money_detail_0", R.layout.activity_add_money_detail);
      sKeys.put("layout/activity_add_retailer_0", R.layout.activity_add_retailer);
      sKeys.put("layout/activity_aeps_0", R.layout.activity_aeps);
      sKeys.put("layout/activity_available_booking_0", R.layout.activity_available_booking);
      sKeys.put("layout/activity_beneficiary_list_0", R.layout.activity_beneficiary_list);
      sKeys.put("layout/activity_beneficiary_registration_0", R.layout.activity_beneficiary_registration);
      sKeys.put("layout/activity_bill_complain_0", R.layout.activity_bill_complain);
      sKeys.put("layout/activity_booking_seats_0", R.layout.activity_booking_seats);
      sKeys.put("layout/activity_bus_booking_0", R.layout.activity_bus_booking);
      sKeys.put("layout/activity_cancellation_detail_0", R.layout.activity_cancellation_detail);
      sKeys.put("layout/activity_card_ack_0", R.layout.activity_card_ack);
      sKeys.put("layout/activity_card_replacement_0", R.layout.activity_card_replacement);
      sKeys.put("layout/activity_ccp_beneficiary_list_0", R.layout.activity_ccp_beneficiary_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_credit_card_payment_0", R.layout.activity_credit_card_payment);
      sKeys.put("layout/activity_d2h_connection_0", R.layout.activity_d2h_connection);
      sKeys.put("layout/activity_d2h_item_list_0", R.layout.activity_d2h_item_list);
      sKeys.put("layout/activity_dth_confirmation_0", R.layout.activity_dth_confirmation);
      sKeys.put("layout/activity_dth_installation_form_0", R.layout.activity_dth_installation_form);
      sKeys.put("layout/activity_dth_recharge_0", R.layout.activity_dth_recharge);
      sKeys.put("layout/activity_electricity_bill_0", R.layout.activity_electricity_bill);
      sKeys.put("layout/activity_emi_payment_0", R.layout.activity_emi_payment);
      sKeys.put("layout/activity_enquiry_0", R.layout.activity_enquiry);
      sKeys.put("layout/activity_enrollment_0", R.layout.activity_enrollment);
      sKeys.put("layout/activity_express_dmt_money_transfer_0", R.layout.activity_express_dmt_money_transfer);
      sKeys.put("layout/activity_fast_disbursal_0", R.layout.activity_fast_disbursal);
      sKeys.put("layout/activity_fd_beneficiary_list_0", R.layout.activity_fd_beneficiary_list);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_fino_beneficiary_list_0", R.layout.activity_fino_beneficiary_list);
      sKeys.put("layout/activity_fino_direct_remittance_0", R.layout.activity_fino_direct_remittance);
      sKeys.put("layout/activity_fino_money_transfer_0", R.layout.activity_fino_money_transfer);
      sKeys.put("layout/activity_fino_transaction_list_0", R.layout.activity_fino_transaction_list);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_forgot_transaction_password_0", R.layout.activity_forgot_transaction_password);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_fragment_filter_0", R.layout.activity_fragment_filter);
      sKeys.put("layout/activity_gas_bill_0", R.layout.activity_gas_bill);
      sKeys.put("layout/activity_insurance_0", R.layout.activity_insurance);
      sKeys.put("layout/activity_insurance_ind_table_0", R.layout.activity_insurance_ind_table);
      sKeys.put("layout/activity_insurance_payment_0", R.layout.activity_insurance_payment);
      sKeys.put("layout/activity_insurance_table_0", R.layout.activity_insurance_table);
      sKeys.put("layout/activity_insured_detail_0", R.layout.activity_insured_detail);
      sKeys.put("layout/activity_kyc_0", R.layout.activity_kyc);
      sKeys.put("layout/activity_landline_0", R.layout.activity_landline);
      sKeys.put("layout/activity_ledger_list_0", R.layout.activity_ledger_list);
      sKeys.put("layout/activity_lpg_gas_0", R.layout.activity_lpg_gas);
      // Round trip: "layout/activity_main_0" gives R.layout.activity_main here,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 53, and internalGetViewDataBinding1 accepts the
      // same tag string.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_matm_0", R.layout.activity_matm);
      sKeys.put("layout/activity_mobikwik_0", R.layout.activity_mobikwik);
      sKeys.put("layout/activity_mobikwik_broadband_0", R.layout.activity_mobikwik_broadband);
      sKeys.put("layout/activity_mobikwik_recharge_0", R.layout.activity_mobikwik_recharge);
      sKeys.put("layout/activity_mobikwik_water_0", R.layout.activity_mobikwik_water);
      sKeys.put("layout/activity_mobile_recharge_0", R.layout.activity_mobile_recharge);
      sKeys.put("layout/activity_money_transfer_0", R.layout.activity_money_transfer);
      sKeys.put("layout/activity_mt_paynow_0", R.layout.activity_mt_paynow);
      sKeys.put("layout/activity_new_aeps_0", R.layout.activity_new_aeps);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_p2i_beneficiary_list_0", R.layout.activity_p2i_beneficiary_list);
      sKeys.put("layout/activity_passengers_detail_0", R.layout.activity_passengers_detail);
      sKeys.put("layout/activity_pay_senderreg_0", R.layout.activity_pay_senderreg);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_request_list_0", R.layout.activity_payment_request_list);
      sKeys.put("layout/activity_plan_and_offer_0", R.layout.activity_plan_and_offer);
      sKeys.put("layout/activity_proposal_summary_0", R.layout.activity_proposal_summary);
      sKeys.put("layout/activity_proposer_detail_0", R.layout.activity_proposer_detail);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_reference_and_otp_0", R.layout.activity_reference_and_otp);
      sKeys.put("layout/activity_retailer_list_0", R.layout.activity_retailer_list);
      sKeys.put("layout/activity_revert_money_0", R.layout.activity_revert_money);
      sKeys.put("layout/activity_seat_booking_0", R.layout.activity_seat_booking);
      sKeys.put("layout/activity_select_bus_places_0", R.layout.activity_select_bus_places);
      sKeys.put("layout/activity_sender_registration_0", R.layout.activity_sender_registration);
      // "layout/activity_sign_up_0" and the next key differ after "activity_sign", where one has
      // "_up" and the other "in", so the two map to different layouts.
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_smart_card_replacement_0", R.layout.activity_smart_card_replacement);
      sKeys.put("layout/activity_smart_city_list_0", R.layout.activity_smart_city_list);
      sKeys.put("layout/activity_smart_enrollment_reference_0", R.layout.activity_smart_enrollment_reference);
      sKeys.put("layout/activity_surat_money_0", R.layout.activity_surat_money);
      sKeys.put("layout/activity_tab_mytransaction_0", R.layout.activity_tab_mytransaction);
      sKeys.put("layout/activity_trans_balance_transfer_0", R.layout.activity_trans_balance_transfer);
      sKeys.put("layout/activity_trans_history_list_0", R.layout.activity_trans_history_list);
      sKeys.put("layout/activity_transaction_list_0", R.layout.activity_transaction_list);
      sKeys.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/agreement_popup_0", R.layout.agreement_popup);
      sKeys.put("layout/balance_info_popup_0", R.layout.balance_info_popup);
      sKeys.put("layout/base_add_activity_0", R.layout.base_add_activity);
      sKeys.put("layout/bill_complain_transaction_info_pop_0", R.layout.bill_complain_transaction_info_pop);
      sKeys.put("layout/cart_bottom_row_0", R.layout.cart_bottom_row);
      sKeys.put("layout/cart_row_0", R.layout.cart_row);
      sKeys.put("layout/deal_list_0", R.layout.deal_list);
      sKeys.put("layout/dth_transaction_info_popup_0", R.layout.dth_transaction_info_popup);
      sKeys.put("layout/enrollment_reference_popup_0", R.layout.enrollment_reference_popup);
      sKeys.put("layout/fra_mytransaction_list_0", R.layout.fra_mytransaction_list);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_cart_list_0", R.layout.fragment_cart_list);
      sKeys.put("layout/fragment_deal_filter_0", R.layout.fragment_deal_filter);
      sKeys.put("layout/fragment_existing_complain_0", R.layout.fragment_existing_complain);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_matm_transaction_list_0", R.layout.fragment_matm_transaction_list);
      sKeys.put("layout/fragment_new_complain_0", R.layout.fragment_new_complain);
      sKeys.put("layout/fragment_operator_0", R.layout.fragment_operator);
      sKeys.put("layout/fragment_operator_list_0", R.layout.fragment_operator_list);
      sKeys.put("layout/fragment_plan_list_0", R.layout.fragment_plan_list);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_retailer_basic_detail_0", R.layout.fragment_retailer_basic_detail);
      sKeys.put("layout/fragment_retailer_services_0", R.layout.fragment_retailer_services);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_tab_container_0", R.layout.fragment_tab_container);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // The shortest key; getLayoutId("layout/line_0") returns R.layout.line, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 120.
      sKeys.put("layout/line_0", R.layout.line);
      sKeys.put("layout/otp_popup_0", R.layout.otp_popup);
      sKeys.put("layout/popup_bus_menu_0", R.layout.popup_bus_menu);
      sKeys.put("layout/row_add_list_0", R.layout.row_add_list);
      sKeys.put("layout/row_attach_item_0", R.layout.row_attach_item);
      sKeys.put("layout/row_attachment_0", R.layout.row_attachment);
      sKeys.put("layout/row_attachment_item_0", R.layout.row_attachment_item);
      sKeys.put("layout/row_basic_detail_0", R.layout.row_basic_detail);
      sKeys.put("layout/row_beneficiary_item_0", R.layout.row_beneficiary_item);
      sKeys.put("layout/row_board_places_0", R.layout.row_board_places);
      sKeys.put("layout/row_booking_0", R.layout.row_booking);
      sKeys.put("layout/row_booking_btn_0", R.layout.row_booking_btn);
      sKeys.put("layout/row_booking_header_0", R.layout.row_booking_header);
      sKeys.put("layout/row_booking_list_0", R.layout.row_booking_list);
      sKeys.put("layout/row_booking_selection_0", R.layout.row_booking_selection);
      sKeys.put("layout/row_btn_demo_0", R.layout.row_btn_demo);
      sKeys.put("layout/row_bus_places_0", R.layout.row_bus_places);
      sKeys.put("layout/row_button_item_0", R.layout.row_button_item);
      sKeys.put("layout/row_cancellation_policy_0", R.layout.row_cancellation_policy);
      sKeys.put("layout/row_complain_item_0", R.layout.row_complain_item);
      sKeys.put("layout/row_conteiner_item_0", R.layout.row_conteiner_item);
      sKeys.put("layout/row_d2h_item_0", R.layout.row_d2h_item);
      sKeys.put("layout/row_date_holder_0", R.layout.row_date_holder);
      sKeys.put("layout/row_destinations_0", R.layout.row_destinations);
      sKeys.put("layout/row_edit_demo_editext_0", R.layout.row_edit_demo_editext);
      sKeys.put("layout/row_edit_demo_spinner_0", R.layout.row_edit_demo_spinner);
      sKeys.put("layout/row_edit_demo_spinner_multi_0", R.layout.row_edit_demo_spinner_multi);
      sKeys.put("layout/row_edit_demo_spinner_text_0", R.layout.row_edit_demo_spinner_text);
      sKeys.put("layout/row_edit_profile_editext_0", R.layout.row_edit_profile_editext);
      sKeys.put("layout/row_edit_text_view_0", R.layout.row_edit_text_view);
      sKeys.put("layout/row_edittext_0", R.layout.row_edittext);
      sKeys.put("layout/row_fast_disbursal_beneficiary_item_0", R.layout.row_fast_disbursal_beneficiary_item);
      sKeys.put("layout/row_fill_contact_info_0", R.layout.row_fill_contact_info);
      sKeys.put("layout/row_fill_editext_0", R.layout.row_fill_editext);
      sKeys.put("layout/row_fill_fare_detail_0", R.layout.row_fill_fare_detail);
      sKeys.put("layout/row_fill_proof_detail_0", R.layout.row_fill_proof_detail);
      sKeys.put("layout/row_filter_0", R.layout.row_filter);
      sKeys.put("layout/row_filter_check_list_0", R.layout.row_filter_check_list);
      sKeys.put("layout/row_filter_list_0", R.layout.row_filter_list);
      sKeys.put("layout/row_filter_master_0", R.layout.row_filter_master);
      sKeys.put("layout/row_fino_beneficiary_item_0", R.layout.row_fino_beneficiary_item);
      sKeys.put("layout/row_fino_transaction_0", R.layout.row_fino_transaction);
      sKeys.put("layout/row_from_to_0", R.layout.row_from_to);
      sKeys.put("layout/row_header_view_0", R.layout.row_header_view);
      sKeys.put("layout/row_inner_list_0", R.layout.row_inner_list);
      sKeys.put("layout/row_insured_item_0", R.layout.row_insured_item);
      sKeys.put("layout/row_item_ifsc_0", R.layout.row_item_ifsc);
      sKeys.put("layout/row_item_insurance_table_0", R.layout.row_item_insurance_table);
      sKeys.put("layout/row_item_radio_selection_0", R.layout.row_item_radio_selection);
      sKeys.put("layout/row_label_item_0", R.layout.row_label_item);
      sKeys.put("layout/row_label_view_0", R.layout.row_label_view);
      sKeys.put("layout/row_ledger_item_0", R.layout.row_ledger_item);
      sKeys.put("layout/row_list_item_0", R.layout.row_list_item);
      sKeys.put("layout/row_location_0", R.layout.row_location);
      sKeys.put("layout/row_matm_transaction_0", R.layout.row_matm_transaction);
      sKeys.put("layout/row_mobile_item_0", R.layout.row_mobile_item);
      sKeys.put("layout/row_mytransaction_item_0", R.layout.row_mytransaction_item);
      sKeys.put("layout/row_notifications_0", R.layout.row_notifications);
      sKeys.put("layout/row_operator_0", R.layout.row_operator);
      sKeys.put("layout/row_p2i_beneficiary_item_0", R.layout.row_p2i_beneficiary_item);
      sKeys.put("layout/row_paytm_beneficiary_item_0", R.layout.row_paytm_beneficiary_item);
      sKeys.put("layout/row_plan_offer_0", R.layout.row_plan_offer);
      sKeys.put("layout/row_popup_menu_0", R.layout.row_popup_menu);
      sKeys.put("layout/row_product_list_0", R.layout.row_product_list);
      sKeys.put("layout/row_profile_deals_0", R.layout.row_profile_deals);
      sKeys.put("layout/row_profile_image_0", R.layout.row_profile_image);
      sKeys.put("layout/row_profile_image_item_0", R.layout.row_profile_image_item);
      sKeys.put("layout/row_profile_item_list_0", R.layout.row_profile_item_list);
      sKeys.put("layout/row_remark_edit_text_view_0", R.layout.row_remark_edit_text_view);
      sKeys.put("layout/row_request_item_0", R.layout.row_request_item);
      sKeys.put("layout/row_retailer_item_0", R.layout.row_retailer_item);
      sKeys.put("layout/row_retailer_services_0", R.layout.row_retailer_services);
      sKeys.put("layout/row_seat_0", R.layout.row_seat);
      sKeys.put("layout/row_seat_hsleeper_0", R.layout.row_seat_hsleeper);
      sKeys.put("layout/row_seat_layout_0", R.layout.row_seat_layout);
      sKeys.put("layout/row_seat_no_0", R.layout.row_seat_no);
      sKeys.put("layout/row_seat_no_layout_0", R.layout.row_seat_no_layout);
      sKeys.put("layout/row_seat_vsleeper_0", R.layout.row_seat_vsleeper);
      sKeys.put("layout/row_select_city_0", R.layout.row_select_city);
      sKeys.put("layout/row_services_0", R.layout.row_services);
      // "layout/row_smart_city_0" maps to the layout with internal id 200. The next key, whose
      // layout has id 201, is served by a different switch method.
      sKeys.put("layout/row_smart_city_0", R.layout.row_smart_city);
      sKeys.put("layout/row_smart_city_transaction_0", R.layout.row_smart_city_transaction);
      sKeys.put("layout/row_smart_sort_0", R.layout.row_smart_sort);
      sKeys.put("layout/row_sub_master_0", R.layout.row_sub_master);
      sKeys.put("layout/row_switch_holder_0", R.layout.row_switch_holder);
      sKeys.put("layout/row_terms_and_condition_0", R.layout.row_terms_and_condition);
      sKeys.put("layout/row_text_item_0", R.layout.row_text_item);
      sKeys.put("layout/row_textview_demo_0", R.layout.row_textview_demo);
      sKeys.put("layout/row_transaction_item_0", R.layout.row_transaction_item);
      sKeys.put("layout/row_transaction_type_0", R.layout.row_transaction_type);
      sKeys.put("layout/row_wallet_header_0", R.layout.row_wallet_header);
      sKeys.put("layout/row_wallet_item_0", R.layout.row_wallet_item);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_mswipe_layout_0", R.layout.toolbar_mswipe_layout);
      // The 214th and last entry, matching LAYOUT_VIEWBTN = 214 and the initial capacity above.
      sKeys.put("layout/view_btn_0", R.layout.view_btn);
    }
  }
}
