/*
 * Maps each bindable variable name to a fixed int id that data-binding code passes to say which
 * variable is set or has changed, instead of a string name. The fields are public static final int
 * literals, so Java inlines them into every class that reads them at compile time, and changing a
 * value without recompiling those readers leaves them on the old number. Names are case-sensitive,
 * and several differ only by case or spelling, each with its own id.
 */
package com.talbevel.pay2india;

/**
 * Ids of the data binding variables used by the app.
 */
public class BR {
    /**
     * Android data binding treats id 0 as every property at once, so notifying with it refreshes
     * all bound expressions rather than one variable.
     */
    public static final int _all = 0;

    /**
     * AttachmentItem (122) and attachmentItem (161) are distinct ids, and setting one does not
     * touch a layout variable declared under the other.
     */
    public static final int AttachmentItem = 122;

    /**
     * Three spellings share this stem with three ids: DemoModel 116, demoModel 168 and demomodel
     * 123, so a lookup must use the exact spelling.
     */
    public static final int DemoModel = 116;

    /**
     * FilterListModel is 32 while filterListModel is 119, and the same split holds for FilterModel
     * 140 and filterModel 162.
     */
    public static final int FilterListModel = 32;

    public static final int FilterModel = 140;

    /**
     * LocationModel 210 and LocationRowModel 83 sit beside locationModel 187 and locationRowModel
     * 153, which makes four separate ids.
     */
    public static final int LocationModel = 210;

    public static final int LocationRowModel = 83;

    /**
     * MasterData 43 and masterData 143 differ by 100, but each is its own literal and neither is
     * computed from the other.
     */
    public static final int MasterData = 43;

    /**
     * MobikwikModel 3 and mobikwikModel 203 are another case where a case difference selects a
     * different id.
     */
    public static final int MobikwikModel = 3;

    /**
     * PaymentRequestListModel 56, PlanOfferPagerModel 31, PlanRowModel 163, RetailerListModel 172
     * and RevertModel 117 each have a lowercase twin with another value: 181, 182, 155, 209 and
     * 84.
     */
    public static final int PaymentRequestListModel = 56;

    public static final int PlanOfferPagerModel = 31;

    public static final int PlanRowModel = 163;

    public static final int RetailerListModel = 172;

    public static final int RevertModel = 117;

    /**
     * Fields are listed by name, not by value: aadharno is 30 and the next field, accountHolder,
     * is 126.
     */
    public static final int aadharno = 30;

    public static final int accountHolder = 126;

    public static final int accountNo = 207;

    public static final int address = 38;

    public static final int agentId = 197;

    public static final int allIndia = 212;

    public static final int altMobile = 145;

    /**
     * amount 214 and amt 201 are separate variables with separate ids.
     */
    public static final int amount = 214;

    public static final int amt = 201;

    public static final int apiCall = 208;

    public static final int apiCallActive = 192;

    public static final int arrayList = 183;

    public static final int arrayListAll = 199;

    public static final int arrayListDemo = 206;

    public static final int attachmentItem = 161;

    public static final int availableSeats = 135;

    public static final int bankDetail = 170;

    /**
     * bankName 204 and bankname 220 differ only in case and are two ids.
     */
    public static final int bankName = 204;

    public static final int bankTransfer = 144;

    public static final int bankname = 220;

    public static final int beneficiary = 76;

    public static final int billComplainModel = 164;

    public static final int billDetailModel = 78;

    public static final int billQuery = 70;

    public static final int billReason = 92;

    public static final int billReasonList = 185;

    public static final int billReasonModel = 90;

    public static final int boardPointModel = 44;

    public static final int boardingPoint = 152;

    public static final int boardingTime = 150;

    public static final int bookItem = 102;

    public static final int bookingModel = 29;

    public static final int branchName = 217;

    public static final int btmVisible = 66;

    public static final int btnClick = 58;

    public static final int btnText = 215;

    public static final int busPlacesModel = 5;

    public static final int busPlacesRowModel = 88;

    public static final int cancellationPolicy = 49;

    public static final int cancellationPolicyModel = 110;

    public static final int cardModel = 186;

    public static final int cardNumber = 25;

    public static final int cardRefenceNo = 61;

    public static final int cartCount = 101;

    public static final int cartRowModel = 136;

    public static final int challanNo = 42;

    public static final int chatCount = 179;

    public static final int checked = 180;

    public static final int circleId = 85;

    public static final int circleName = 87;

    public static final int city = 147;

    public static final int cityModel = 165;

    public static final int cityRowModel = 166;

    public static final int code = 200;

    public static final int complain = 73;

    public static final int complainList = 57;

    public static final int complainModel = 24;

    public static final int complainOf = 130;

    public static final int completed = 19;

    public static final int contactNo = 173;

    public static final int count = 72;

    public static final int d2HItem = 79;

    public static final int d2hOperatorModel = 96;

    public static final int dTHFormViewModel = 137;

    public static final int data = 175;

    public static final int date = 174;

    public static final int dealModel = 59;

    public static final int defaultValue = 118;

    public static final int demoList = 18;

    public static final int demoListModel = 41;

    public static final int demoModel = 168;

    public static final int demomodel = 123;

    public static final int desc = 89;

    public static final int destinationModel = 159;

    public static final int destinationRowModel = 103;

    public static final int deviceType = 14;

    public static final int distributor = 39;

    public static final int district = 81;

    public static final int dob = 141;

    public static final int docNumber = 53;

    public static final int dropingPoint = 125;

    public static final int dropingTime = 22;

    public static final int editable = 216;

    public static final int email = 36;

    public static final int endRange = 142;

    public static final int fillDetail = 109;

    public static final int filterListModel = 119;

    public static final int filterModel = 162;

    public static final int filterQuery = 12;

    public static final int finoBeniListModel = 62;

    public static final int finoBeniRowModel = 98;

    public static final int firstName = 75;

    public static final int formattedDate = 127;

    public static final int from = 184;

    public static final int headerMsg = 114;

    public static final int hint = 80;

    public static final int homeModel = 91;

    public static final int hpGas = 154;

    public static final int icon = 28;

    public static final int id = 129;

    public static final int ifscCode = 156;

    public static final int imageLoading = 94;

    public static final int imageUrl = 93;

    public static final int imoOption = 205;

    public static final int imps = 9;

    public static final int indTableModel = 77;

    public static final int infoModel = 169;

    public static final int insuranceModel = 67;

    public static final int insuranceRowModel = 47;

    public static final int insured = 26;

    public static final int itemClick = 97;

    public static final int kycModel = 15;

    public static final int label = 104;

    public static final int landlineNo = 158;

    public static final int landmark = 63;

    public static final int ledger = 157;

    public static final int listModel = 131;

    public static final int location = 112;

    public static final int locationModel = 187;

    public static final int locationRowModel = 153;

    public static final int mainActivityModel = 213;

    public static final int makePbVisible = 60;

    public static final int masterData = 143;

    /**
     * mobail 6, mobile 99 and mobileNo 218 are three distinct ids.
     */
    public static final int mobail = 6;

    public static final int mobikwikModel = 203;

    public static final int mobile = 99;

    public static final int mobileNo = 218;

    public static final int model = 128;

    public static final int multiple = 100;

    public static final int myTransaction = 33;

    public static final int name = 82;

    public static final int noData = 111;

    public static final int operatorId = 64;

    public static final int operatorModel = 95;

    public static final int operatorName = 149;

    public static final int otp = 138;

    public static final int page = 86;

    public static final int pass = 16;

    public static final int passengerModel = 74;

    public static final int paySlipList = 11;

    public static final int paySlipUrl = 20;

    public static final int paymentModel = 188;

    public static final int paymentRequestListModel = 181;

    public static final int pincode = 132;

    public static final int planOfferPagerModel = 182;

    public static final int planRowModel = 155;

    public static final int popUpList = 139;

    public static final int popupMenuRowModel = 177;

    public static final int position = 194;

    public static final int productRowModel = 133;

    public static final int profileModel = 108;

    public static final int progress = 46;

    public static final int proofId = 107;

    public static final int qrGenerate = 8;

    public static final int qrModel = 124;

    public static final int reason = 1;

    public static final int reasonModel = 189;

    public static final int reference = 178;

    public static final int remark = 202;

    public static final int requestAmount = 148;

    public static final int retailerListModel = 209;

    public static final int revertModel = 84;

    public static final int seatModel = 7;

    public static final int selectDateIso = 50;

    public static final int selectedDateIso = 55;

    public static final int selectedFromCode = 45;

    /**
     * The going-from id and name are separate variables with ids 2 and 167, as are the going-to
     * pair with 13 and 191.
     */
    public static final int selectedGoingFromId = 2;

    public static final int selectedGoingFromName = 167;

    public static final int selectedGoingToId = 13;

    public static final int selectedGoingToName = 191;

    public static final int selectedToCode = 198;

    public static final int serviceItem = 37;

    public static final int servicesListModel = 65;

    public static final int servicesModel = 17;

    public static final int showAccount = 54;

    public static final int signIn = 219;

    public static final int smartCityItem = 115;

    public static final int startRange = 51;

    public static final int state = 10;

    public static final int strBottomImgTag = 71;

    public static final int summaryModel = 35;

    public static final int swipeEnabled = 105;

    public static final int swipeRefress = 68;

    public static final int time = 113;

    public static final int to = 48;

    public static final int topUp = 27;

    public static final int totalPrice = 146;

    public static final int transBalance = 190;

    public static final int transListModel = 52;

    public static final int transWalletBal = 69;

    public static final int transaction = 171;

    public static final int transactionId = 21;

    public static final int transactionListModel = 193;

    public static final int transactionModel = 195;

    public static final int transactionType = 40;

    public static final int travellerName = 120;

    public static final int type = 121;

    public static final int userName = 106;

    public static final int valid = 151;

    public static final int value = 211;

    public static final int viewBillAmount = 34;

    public static final int viewBillApiCall = 160;

    public static final int viewType = 23;

    public static final int walletBal = 4;

    public static final int walletItem = 196;

    public static final int walletList = 134;

    /**
     * Neighbouring names carry unrelated numbers: walletBal 4, walletItem 196, walletList 134 and
     * walletModel 176.
     */
    public static final int walletModel = 176;
}
