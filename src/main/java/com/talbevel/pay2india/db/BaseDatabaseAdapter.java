/*
 * SQLite storage for the app: table and column name constants, an adapter that opens, clears and
 * exports the database, and a nested helper that builds and migrates the schema. Callers construct
 * the adapter, which only records the Context in a static field shared by every instance and by
 * the static methods. They then call open, which makes a new DbHelper and asks it for a writable
 * database, running onCreate or onUpgrade first when needed, and call close when done. The
 * bulk-clearing methods bracket their deletes with their own open and close. exportDB works on the
 * database file itself, not through a connection.
 */
package com.talbevel.pay2india.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;

public class BaseDatabaseAdapter {
    // DATABASE(SQLITE) Creation Statement
    // ----------------------------------------------------------------------------------------
    // DATABASE-VARIABLES
    // ----------------------------------------------------------------------------------------
    public static final String DATABASE_NAME = BaseAppClass.getInstance().getString(R.string.app_name);
    /**
     * Passed to DbHelper as the schema version. Opening a file stored with a lower version runs
     * onUpgrade with newVersion equal to this value. A higher stored version runs the empty
     * onDowngrade.
     */
    private static final int DATABASE_VERSION = 5;
    /**
     * SQLite has no boolean type; these are the 1 and 0 that an INTEGER flag column such as
     * is_active or is_sync can hold.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;

    // DATABASE-TABLE NAME
    // ----------------------------------------------------------------------------------------
    public static final String TABLE_COMPANY = "company";
    public static final String TABLE_MASTER = "master";
    public static final String TABLE_BANK_MASTER = "bank_master";
    public static final String TABLE_TRANSACTION = "myTransaction";
    public static final String TABLE_CITIES = "cities";
    public static final String TABLE_AVAILABLE_TRIPS = "availableTrips";
    public static final String TABLE_BOARD_DRP_OFF = "boradDropOff";
    public static final String TABLE_SEATS = "seats";
    public static final String TABLE_SEAT_LAYOUT = "seatLayout";
    public static final String TABLE_AVAILABLE_SERVICES = "availableServices";
    public static final String TABLE_PAYMENT="payment";
    public static final String TABLE_SERVICE="services";
    public static final String TABLE_SCHEME="scheme";

    // COMMON TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_PARENT_ID = "parentId";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CODE = "code";
    public static final String KEY_STATUS = "status";
    public static final String KEY_INDEX = "index";

    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_UPDATED_AT = "updated_at";
    public static final String KEY_IS_ACTIVE = "is_active";
    public static final String KEY_AMOUNT_TYPE = "amount_type";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ZINDEX = "zIndex";

    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_OPERATOR_NAME = "operator_name";
    public static final String KEY_IS_SYNC = "is_sync";
    public static final String KEY_OWN_REFERENCE_ID = "own_reference_id";

    // TRANSACTION TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_TRANSACTION_TYPE = "transaction_type";
    public static final String KEY_REFERENCE_NO = "reference_no";
    public static final String KEY_DATE = "date";
    public static final String KEY_TRANSACTION_ID = "transaction_id";
    /**
     * The column this names is "key_data" in the transaction table; it is a different column from
     * KEY_PAYMENT_DATA, which is "data".
     */
    public static final String KEY_DATA = "key_data";

    // MASTER TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_MASTER_NAME = "name";
    public static final String KEY_MASTER_SLUG = "slug";
    public static final String KEY_MASTER_CODE = "code";
    public static final String KEY_MASTER_ID = "id";
    public static final String KEY_MASTER_PARENT_ID = "parentId";
    public static final String KEY_MASTER_CREATE_AT = "createdAt";
    public static final String KEY_MASTER_UPDATE_AT = "updatedAt";
    public static final String KEY_MASTER_DEVICE_ID = "device_id";
    public static final String KEY_MASTER_IS_ACTIVE = "is_active";
    public static final String KEY_MASTER_IS_DELETED = "is_deleted";
    public static final String KEY_MASTER_PARENT_MASTER = "parent_master";
    public static final String KEY_MASTER_SEQUENCE = "sequence";
    public static final String KEY_MASTER_GROUP = "mastrerGroup";
    public static final String KEY_MASTER_IS_SYNC = "is_sync";
    public static final String KEY_MASTER_IS_DEFAULT = "is_default";
    public static final String KEY_MASTER_OPETARED_BY_SUPER_ADMIN = "operated_by_super_admin";


    // COMPANY TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_SERVICES_TYPE = "service_type";
    public static final String KEY_LONG_CODE_NO = "long_code_no";
    public static final String KEY_LONG_CODE_FORMAT = "long_code_format";
    public static final String KEY_COMMISION_TYPE = "commision_type";
    public static final String KEY_COMMISION = "commision";
    public static final String KEY_OPERATOR_LOGO = "operator_logo";
    public static final String KEY_USED_API_ID = "used_api_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_COMPANY_API2PROVIDER = "api2_provider";
    public static final String KEY_CIRCLE = "circle";



    // BANK_MASTER TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_BRANCH_NAME = "branch_name";
    public static final String KEY_ACCOUNT_NO = "account_no";
    public static final String KEY_IFSC_CODE = "ifsc_code";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_HOLDER_NAME = "holder_name";

    //AVAILABLE_TRIPS TABLE FIELDS
    // ----------------------------------------------------------------------------------------
    public static final String KEY_IS_AC = "ac";
    public static final String KEY_ARRIVAL_TIME = "arrivalTime";
    public static final String KEY_AVAILABLE_SEATS = "availableSeats";
    public static final String KEY_IS_BOOKABLE = "bookable";
    public static final String KEY_BUS_SERVICE_ID = "busServiceId";
    public static final String KEY_BUS_TYPE = "busType";
    public static final String KEY_BUS_TYPE_ID = "busTypeId";
    public static final String KEY_CANCELLATION_POLICY = "cancellationPolicy";
    public static final String KEY_DEPARTURE_TIME = "departureTime";
    public static final String KEY_DESTINATION = "destination";
    public static final String KEY_DOJ = "doj";
    /**
     * This and KEY_IS_DROP_POINT_MANDATORY hold the same string, so both name one column;
     * createTripsTable declares it once, through this constant.
     */
    public static final String KEY_DROP_POINT_MANDATORY = "dropPointMandatory";
    public static final String KEY_IS_DROP_POINT_MANDATORY = "dropPointMandatory";
    public static final String KEY_IS_ID_REQUIRED = "idProofRequired";
    public static final String KEY_IS_M_TICKET_ENABLE = "mTicketEnabled";
    public static final String KEY_IS_LIVE_TRACKING_AVAILABLE = "liveTrackingAvailable";
    public static final String KEY_IS_NON_AC = "nonAC";
    public static final String KEY_OPERATOR = "operator";
    public static final String KEY_IS_PARTIAL_CANCELLATION_ALLOWED = "partialCancellationAllowed";
    public static final String KEY_IS_SEATER = "seater";
    public static final String KEY_IS_SLEEPER = "sleeper";
    public static final String KEY_IS_SELF_INVENTORY = "selfInventory";
    public static final String KEY_TATKAL_TIME = "tatkalTime";
    public static final String KEY_TRAVELS = "travels";
    public static final String KEY_VEHICLE_TYPE = "vehicleType";
    public static final String KEY_ZERO_CANCELLATION_TIME = "zeroCancellationTime";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_ROUTE_ID = "routeId";
    /**
     * fare is declared TEXT in the trips table but INTEGER in the available-services and seats
     * tables. Under SQLite type affinity, an INTEGER column still keeps 12.5 as REAL because only
     * lossless conversions happen, while the TEXT column turns 250 into the text '250'.
     */
    public static final String KEY_FARE = "fare";
    public static final String KEY_FARE_DETAILS = "fare_details";


    //BOARDING AND DROPOFF TABLE
    // ----------------------------------------------------------------------------------------
    public static final String KEY_PRIME = "prime";
    public static final String KEY_CHILD_FARE = "childFare";
    public static final String KEY_LEVYFARE = "levyFare";
    public static final String KEY_MARKUP_FARE_ABSOLUTE = "markupFareAbsolute";
    public static final String KEY_MARKUP_FARE_PERCENTAGE = "markupFarePercentage";
    public static final String KEY_BP_NAME = "bpName";
    public static final String KEY_BP_ID = "bpId";
    public static final String KEY_TOLL_FEE = "tollFee";
    public static final String KEY_SRT_FEE = "srtFee";
    public static final String KEY_C_NUM = "contactNumber";
    /**
     * In the boarding and drop-off table this column is declared INTEGER, so both kinds of point
     * are stored in one table with this value telling them apart.
     */
    public static final String KEY_BOARDING_TYPE = "isBoradingOrDropOff";
    public static final String KEY_LANDMARK = "landmark";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_TIME = "time";


    //SEAT TABLE
    // ----------------------------------------------------------------------------------------
    public static final String KEY_AVAILABLE="available";
    public static final String KEY_BANK_TREX_AMT="bankTrexAmt";
    public static final String KEY_BASE_FARE="baseFare";
    public static final String KEY_COLUMN="column";
    public static final String KEY_LADIES_SEAT="ladiesSeat";
    public static final String KEY_LENGTH="length";
    public static final String KEY_OPERATOR_SERVICE_CHARGE_ABSOLUTE="operatorServiceChargeAbsolute";
    public static final String KEY_OPERATOR_SERVICE_CHARGE_PERCENT="operatorServiceChargePercent";
    public static final String KEY_ROW="row";
    public static final String KEY_SERVICE_TAX_ABSOLUTE="serviceTaxAbsolute";
    public static final String KEY_SERVICE_TAX_PERCENTAGE="serviceTaxPercentage";
    public static final String KEY_WIDTH="width";


    //SEAT_LAYOUT_TABLE
    // ----------------------------------------------------------------------------------------
    public static final String KEY_SEAT_STATUS="seatStatus";
    public static final String KEY_QUOTA="quota";
    public static final String KEY_SEAT_NO="seatNo";


    //AVAILABLE_SERVICES TABLE
    // ----------------------------------------------------------------------------------------
    public static final String KEY_ARRIVAL_DATE = "arrivalDate";
    public static final String KEY_BI_FROM_PLACE = "biFromPlace";
    public static final String KEY_BI_TO_PLACE = "biToPlace";
    public static final String KEY_CLASS_ID = "classID";
    public static final String KEY_CLASS_LAYOUT_ID = "classLayoutID";
    public static final String KEY_CLASS_NAME = "className";
    public static final String KEY_CORP_CODE = "corpCode";
    public static final String KEY_JOURNEY_DATE = "journeyDate";
    public static final String KEY_JOURNEY_HOURS = "journeyHours";
    public static final String KEY_MAX_SEATS_ALLOWED = "maxSeatsAllowed";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_REFUND_STATUS = "refundStatus";
    public static final String KEY_ROUTE_NO = "routeNo";
    public static final String KEY_SEAT_AVAILABLE = "seatsAvailable";
    public static final String KEY_SERVICE_ID = "serviceID";
    public static final String KEY_START_POINT = "startPoint";
    public static final String KEY_STUD_ID = "stuID";
    public static final String KEY_TRIP_CODE = "tripCode";
    public static final String KEY_VIA_PLACES = "viaPlaces";

    //DASHBOARD SERVICES TABLE
    // ----------------------------------------------------------------------------------------
    public static final String KEY_LIMIT = "limit_count";

    //PAYMENT TABLE
    // ----------------------------------------------------------------------------------------

    public static final String KEY_PAYMENT_DATA="data";



    // ----------------------------------------------------------------------------------------
    public SQLiteDatabase ourDatabase;
    /**
     * Static, so every adapter instance and the static deleteDB share one Context. Each
     * constructor call overwrites it, so the context passed to the most recent adapter is the one
     * in use.
     */
    public static Context ourContext;
    /**
     * Replaced by a new helper on every open; close acts on whichever helper the latest open
     * created.
     */
    public DbHelper ourHelper;

    /**
     * Only records the context; no database file is touched until open.
     */
    public BaseDatabaseAdapter(Context c) {
        BaseDatabaseAdapter.ourContext = c;
    }

    /**
     * Relies on ourContext, which is only set by the constructor, so at least one adapter must
     * have been constructed first. The file is removed by Context.deleteDatabase under
     * DATABASE_NAME.
     */
    public static final void deleteDB() {
        ourContext.deleteDatabase(DATABASE_NAME);

    }

    /**
     * getWritableDatabase creates the file and runs onCreate when it is absent, or runs onUpgrade
     * or onDowngrade when the stored version differs from DATABASE_VERSION, all before returning.
     * Returning this lets callers chain a query after open().
     */
    public BaseDatabaseAdapter open() throws SQLException {
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper closes the database it handed out. This must follow open, because
     * ourHelper is null until then.
     */
    public void close() {
        ourHelper.close();
    }

    public void resetTable(String table) {
        // A DELETE with no WHERE clause removes every row but keeps the table and its columns.
        // Naming a table that does not exist makes execSQL throw.
        ourDatabase.execSQL("DELETE FROM " + table);
    }

    public void getMasterCount() {
        // The %1s specifier pads to a minimum width of one, so "id" passes through unchanged and
        // the query becomes SELECT id FROM master.
        final String select_with_join_query = String.format("SELECT %1s FROM " + TABLE_MASTER, KEY_ID);
        Cursor resultCursor = ourDatabase.rawQuery(select_with_join_query, null);
        // The cursor is closed right away to release its resources; no rows are read from it.
        resultCursor.close();
    }

    /**
     * Each DROP uses IF EXISTS, so a table that is not there is skipped instead of throwing. These
     * are the eleven tables that the version 2 and 3 upgrade branches recreate right after calling
     * this.
     */
    private static void dropAllTables(SQLiteDatabase ourDatabase) {
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MASTER);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPANY);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BANK_MASTER);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSACTION);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CITIES);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_AVAILABLE_TRIPS);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOARD_DRP_OFF);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SEATS);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_AVAILABLE_SERVICES);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SEAT_LAYOUT);
        ourDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PAYMENT);

    }

    /**
     * Empties the company, cities, availableTrips and services tables; every other table keeps its
     * rows.
     */
    public void clearTableData() {
        try {

            // open has to come first because resetTable works on ourDatabase, which open sets.
            open();
            resetTable(TABLE_COMPANY);
            resetTable(TABLE_CITIES);
            resetTable(TABLE_AVAILABLE_TRIPS);
            resetTable(TABLE_SERVICE);
            // Reached only when all four deletes succeed; it releases the helper this method
            // opened.
            close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the raw database file byte for byte into a backup folder on external storage, under
     * the same file name. It works from the path alone and does not go through any open
     * connection.
     */
    public static void exportDB(Context context) {
        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        // Environment.getDataDirectory() is normally /data, so joined with this the source
        // resolves to /data/data/<package>/databases/<DATABASE_NAME>, where SQLiteOpenHelper keeps
        // its files.
        String currentDBPath = "/data/" + context.getPackageName() + "/databases/" + DATABASE_NAME;
        String backupDBPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DiamondDiary/DatabaseBackup";


        String name = DATABASE_NAME;
        File dir = new File(backupDBPath);
        // mkdirs creates every missing parent folder too. Its result is not checked, so a folder
        // that cannot be made shows up later as an IOException when the output stream is opened.
        if (!dir.exists())
            dir.mkdirs();

        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(dir, name);

        try {
            // FileOutputStream truncates an existing backup of the same name. transferFrom then
            // writes source.size() bytes starting at position 0, so the backup ends up the same
            // length as the live file.
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();

        } catch (IOException e) {
            // Any I/O failure is only printed; the method returns normally and the caller gets no
            // signal.
            e.printStackTrace();
        }
    }

    /**
     * Empties eight tables: company, master, bank_master, myTransaction, cities, availableTrips,
     * boradDropOff and services. The seats, seatLayout, availableServices and payment tables keep
     * their rows.
     */
    public void resetAllTable() {
        try {

            open();
            resetTable(TABLE_COMPANY);
            resetTable(TABLE_MASTER);
            resetTable(TABLE_BANK_MASTER);
            resetTable(TABLE_TRANSACTION);
            resetTable(TABLE_CITIES);
            resetTable(TABLE_AVAILABLE_TRIPS);
            resetTable(TABLE_BOARD_DRP_OFF);
            resetTable(TABLE_SERVICE);
            close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the schema the first time the file is opened and migrates an existing file by
     * version number. Every create method uses plain CREATE TABLE with no IF NOT EXISTS, so
     * calling one on a table that already exists throws.
     */
    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            //if you increment db VERSION then onUpgrades(SQLiteDb.. will be called
            super(context, BaseDatabaseAdapter.DATABASE_NAME, null, BaseDatabaseAdapter.DATABASE_VERSION);
        }

        /**
         * Runs only for a new file and builds every table at the current schema, so a fresh
         * install never goes through onUpgrade. The schema here has to match what the upgrade
         * branches produce for older files.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            //Called only during the creation of a database
            // creating required tables
            createAllTables(db);
        }



        private void createPaymentTable(SQLiteDatabase db){
            // None of these tables has a PRIMARY KEY or UNIQUE constraint, so inserting the same
            // id twice stores two rows. Every column except the last ends in a comma; a new column
            // must keep that pattern or the statement fails to parse.
            String CREATE_PAYMENT_TABLE = "CREATE TABLE " + TABLE_PAYMENT + '('
                    + KEY_ID + " TEXT, "
                    + KEY_PAYMENT_DATA + " TEXT, "
                    + KEY_STATUS + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + KEY_AMOUNT + " INTEGER, "
                    + KEY_IS_SYNC + " INTEGER "
                    + ')';

            db.execSQL(CREATE_PAYMENT_TABLE);

        }

        private void createMasterTable(SQLiteDatabase db) {
            // Uses the common KEY_NAME, KEY_CODE, KEY_PARENT_ID and KEY_IS_ACTIVE names alongside
            // the master-specific ones, so rows carry name, code, parentId and is_active.
            String CREATE_MASTER_TABLE = "CREATE TABLE " + TABLE_MASTER + '('
                    + KEY_ID + " TEXT, "
                    + KEY_NAME + " TEXT, "
                    + KEY_CODE + " TEXT, "
                    + KEY_MASTER_SLUG + " TEXT, "
                    + KEY_PARENT_ID + " TEXT, "
                    + KEY_MASTER_CREATE_AT + " TEXT, "
                    + KEY_MASTER_UPDATE_AT + " TEXT, "
                    + KEY_MASTER_DEVICE_ID + " TEXT, "
                    + KEY_IS_ACTIVE + " INTEGER "
                    + ')';

            db.execSQL(CREATE_MASTER_TABLE);

        }

        private void createCompanyTable(SQLiteDatabase db){
            // A newly created company table already has the code and circle columns; files created
            // earlier get code through the version 4 or 5 upgrade branch.
            String CREATE_COMPANY_TABLE = "CREATE TABLE " + TABLE_COMPANY + '('
                    + KEY_ID + " TEXT, "
                    + KEY_COUNT + " INTEGER, "
                    + KEY_COMPANY_API2PROVIDER + " TEXT, "
                    + KEY_TYPE + " TEXT, "
                    + KEY_COMMISION_TYPE + " TEXT, "
                    + KEY_OPERATOR_NAME + " TEXT, "
                    + KEY_LONG_CODE_FORMAT + " TEXT, "
                    + KEY_LONG_CODE_NO + " TEXT, "
                    + KEY_SERVICES_TYPE + " TEXT, "
                    + KEY_USED_API_ID + " TEXT, "
                    + KEY_COMMISION + " INTEGER, "
                    + KEY_OPERATOR_LOGO + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_CODE + " TEXT, "
                    + KEY_CIRCLE + " TEXT "
                    + ')';

            db.execSQL(CREATE_COMPANY_TABLE);



        }

        private void createBankMasterTable(SQLiteDatabase db){
            // Bank account details are held as TEXT, including account_no and ifsc_code, so
            // leading zeros in those values survive.
            String CREATE_BANK_MASTER_TABLE = "CREATE TABLE " + TABLE_BANK_MASTER + '('
                    + KEY_ID + " TEXT, "
                    + KEY_COUNT + " INTEGER, "
                    + KEY_NAME + " TEXT, "
                    + KEY_HOLDER_NAME + " TEXT, "
                    + KEY_BRANCH_NAME + " TEXT, "
                    + KEY_OPERATOR_NAME + " TEXT, "
                    + KEY_ACCOUNT_NO + " TEXT, "
                    + KEY_IFSC_CODE + " TEXT, "
                    + KEY_ADDRESS + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_CREATED_AT + " TEXT "
                    + ')';

            db.execSQL(CREATE_BANK_MASTER_TABLE);
        }

        private void createTransactionTable(SQLiteDatabase db){
            // amount and balance are INTEGER columns. Under SQLite affinity a fractional value
            // such as 99.5 is still kept as REAL rather than being rounded.
            String CREATE_TRANSACTION_TABLE = "CREATE TABLE " + TABLE_TRANSACTION + '('
                    + KEY_ID + " TEXT, "
                    + KEY_COUNT + " INTEGER, "
                    + KEY_AMOUNT + " INTEGER, "
                    + KEY_BALANCE + " INTEGER, "
                    + KEY_USER_ID + " TEXT, "
                    + KEY_AMOUNT_TYPE + " TEXT, "
                    + KEY_TRANSACTION_TYPE + " TEXT, "
                    + KEY_OWN_REFERENCE_ID + " TEXT, "
                    + KEY_REFERENCE_NO + " TEXT, "
                    + KEY_DATE + " TEXT, "
                    + KEY_TRANSACTION_ID + " TEXT, "
                    + KEY_UPDATED_AT + " TEXT, "
                    + KEY_CREATED_AT + " TEXT, "
                    + KEY_DATA + " TEXT "
                    + ')';

            db.execSQL(CREATE_TRANSACTION_TABLE);

        }

        private void createCitiesTable(SQLiteDatabase db){
            // Only id and name, both TEXT.
            String CREATE_CITIES_TABLE = "CREATE TABLE " + TABLE_CITIES + '('
                    + KEY_ID + " TEXT, "
                    + KEY_NAME + " TEXT "
                    + ')';

            db.execSQL(CREATE_CITIES_TABLE);



        }

        private void createTripsTable(SQLiteDatabase db){
            // Flags such as ac, bookable and sleeper are INTEGER 1 or 0 columns. Arrival,
            // departure, tatkal and zero-cancellation times are INTEGER, while fare and
            // fare_details are TEXT.
            String CREATE_TRIPS_TABLE = "CREATE TABLE " + TABLE_AVAILABLE_TRIPS + '('
                    + KEY_ID + " TEXT, "
                    + KEY_IS_AC + " INTEGER, "
                    + KEY_ARRIVAL_TIME + " INTEGER, "
                    + KEY_AVAILABLE_SEATS + " INTEGER, "
                    + KEY_IS_BOOKABLE + " INTEGER, "
                    + KEY_BUS_SERVICE_ID + " TEXT, "
                    + KEY_BUS_TYPE + " TEXT, "
                    + KEY_BUS_TYPE_ID + " TEXT, "
                    + KEY_CANCELLATION_POLICY + " TEXT, "
                    + KEY_DEPARTURE_TIME + " INTEGER, "
                    + KEY_DESTINATION + " TEXT, "
                    + KEY_DOJ + " TEXT, "
                    + KEY_DROP_POINT_MANDATORY + " INTEGER, "
                    + KEY_IS_ID_REQUIRED + " INTEGER, "
                    + KEY_IS_LIVE_TRACKING_AVAILABLE + " INTEGER, "
                    + KEY_IS_NON_AC + " INTEGER, "
                    + KEY_OPERATOR + " TEXT, "
                    + KEY_IS_PARTIAL_CANCELLATION_ALLOWED + " INTEGER, "
                    + KEY_ROUTE_ID + " TEXT, "
                    + KEY_IS_SEATER + " INTEGER, "
                    + KEY_IS_SELF_INVENTORY + " INTEGER, "
                    + KEY_IS_SLEEPER + " INTEGER, "
                    + KEY_SOURCE + " TEXT, "
                    + KEY_TATKAL_TIME + " INTEGER, "
                    + KEY_TRAVELS + " TEXT, "
                    + KEY_VEHICLE_TYPE + " TEXT, "
                    + KEY_ZERO_CANCELLATION_TIME + " INTEGER, "
                    + KEY_IS_M_TICKET_ENABLE + " INTEGER, "
                    + KEY_FARE + " TEXT, "
                    + KEY_FARE_DETAILS + " TEXT "
                    + ')';

            db.execSQL(CREATE_TRIPS_TABLE);

        }



        private void createServicesTable(SQLiteDatabase db){
            // Builds availableServices, not the services table. Unlike most tables here it has no
            // id column; serviceID is its nearest identifier.
            String CREATE_SERVICES_TABLE = "CREATE TABLE " + TABLE_AVAILABLE_SERVICES + '('
                    + KEY_ARRIVAL_DATE + " TEXT, "
                    + KEY_ARRIVAL_TIME + " INTEGER, "
                    + KEY_BI_FROM_PLACE + " TEXT, "
                    + KEY_BI_TO_PLACE + " TEXT, "
                    + KEY_CLASS_ID + " TEXT, "
                    + KEY_CLASS_LAYOUT_ID + " TEXT, "
                    + KEY_CLASS_NAME + " TEXT, "
                    + KEY_CORP_CODE + " TEXT, "
                    + KEY_DESTINATION + " TEXT, "
                    + KEY_DEPARTURE_TIME + " INTEGER, "
                    + KEY_FARE + " INTEGER, "
                    + KEY_JOURNEY_DATE + " TEXT, "
                    + KEY_JOURNEY_HOURS + " INTEGER, "
                    + KEY_MAX_SEATS_ALLOWED + " INTEGER, "
                    + KEY_ORIGIN + " TEXT, "
                    + KEY_REFUND_STATUS + " TEXT, "
                    + KEY_ROUTE_NO + " TEXT, "
                    + KEY_SEAT_STATUS + " TEXT, "
                    + KEY_SEAT_AVAILABLE + " INTEGER, "
                    + KEY_SERVICE_ID + " TEXT, "
                    + KEY_START_POINT + " TEXT, "
                    + KEY_STUD_ID + " TEXT, "
                    + KEY_TRIP_CODE + " TEXT, "
                    + KEY_VIA_PLACES + " TEXT "
                    + ')';

            db.execSQL(CREATE_SERVICES_TABLE);

        }

        private void createSeatsTable(SQLiteDatabase db){
            // Money amounts such as baseFare, the taxes and the fees are REAL, while fare and the
            // row, column, length, width and zIndex layout values are INTEGER.
            String CREATE_SEATS_TABLE = "CREATE TABLE " + TABLE_SEATS + '('
                    + KEY_ID + " TEXT, "
                    + KEY_AVAILABLE + " TEXT, "
                    + KEY_BANK_TREX_AMT + " REAL, "
                    + KEY_BASE_FARE + " REAL, "
                    + KEY_CHILD_FARE + " REAL, "
                    + KEY_COLUMN + " INTEGER, "
                    + KEY_FARE + " INTEGER, "
                    + KEY_LADIES_SEAT + " TEXT, "
                    + KEY_LENGTH + " INTEGER, "
                    + KEY_LEVYFARE + " REAL, "
                    + KEY_MARKUP_FARE_ABSOLUTE + " REAL, "
                    + KEY_MARKUP_FARE_PERCENTAGE + " REAL, "
                    + KEY_NAME + " TEXT, "
                    + KEY_OPERATOR_SERVICE_CHARGE_ABSOLUTE + " REAL, "
                    + KEY_OPERATOR_SERVICE_CHARGE_PERCENT  + " REAL, "
                    + KEY_ROW + " INTEGER, "
                    + KEY_SERVICE_TAX_ABSOLUTE + " REAL, "
                    + KEY_SERVICE_TAX_PERCENTAGE + " REAL, "
                    + KEY_SRT_FEE + " REAL, "
                    + KEY_TOLL_FEE + " REAL, "
                    + KEY_WIDTH + " INTEGER, "
                    + KEY_ZINDEX + " INTEGER "
                    + ')';

            db.execSQL(CREATE_SEATS_TABLE);

        }

        private void createSeatLayoutTable(SQLiteDatabase db){
            // Has no id column, so rows can be told apart only by values such as row, column and
            // seatNo.
            String CREATE_SEAT_LAYOUT_TABLE = "CREATE TABLE " + TABLE_SEAT_LAYOUT + '('
                    + KEY_COLUMN + " INTEGER, "
                    + KEY_QUOTA + " TEXT, "
                    + KEY_ROW + " INTEGER, "
                    + KEY_SEAT_NO + " INTEGER, "
                    + KEY_SEAT_STATUS + " TEXT, "
                    + KEY_TYPE + " TEXT "
                    + ')';

            db.execSQL(CREATE_SEAT_LAYOUT_TABLE);

        }





        private void createBoardDropOffTable(SQLiteDatabase db){
            // prime, time and the boarding-or-drop-off marker are INTEGER; the rest are TEXT.
            String CREATE_SEAT_LAYOUT_TABLE = "CREATE TABLE " + TABLE_BOARD_DRP_OFF + '('
                    + KEY_ID + " TEXT, "
                    + KEY_ADDRESS + " TEXT, "
                    + KEY_BP_ID + " TEXT, "
                    + KEY_BP_NAME + " TEXT, "
                    + KEY_C_NUM + " TEXT, "
                    + KEY_LANDMARK + " TEXT, "
                    + KEY_LOCATION + " TEXT, "
                    + KEY_PRIME + " INTEGER, "
                    + KEY_TIME + " INTEGER, "
                    + KEY_BOARDING_TYPE + " INTEGER "
                    + ')';

            db.execSQL(CREATE_SEAT_LAYOUT_TABLE);

        }

        private void createDashboardServiceTable(SQLiteDatabase db) {
            // Creates the table named by TABLE_SERVICE. It is built by onCreate and by the version
            // 5 and 7 upgrade branches, but not by the version 2 or 3 branches.
            String CREATE_MASTER_TABLE = "CREATE TABLE " + TABLE_SERVICE + '('
                    + KEY_TYPE + " TEXT, "
                    + KEY_LIMIT + " TEXT, "
                    + KEY_IS_ACTIVE + " INTEGER "
                    + ')';

            db.execSQL(CREATE_MASTER_TABLE);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only the one branch whose number equals newVersion runs, whatever oldVersion is.
            // With DATABASE_VERSION at 5, an existing database gets the fare_details column and the
            // dashboard services table, plus the code column when it starts below version 4. A
            // branch for a higher number has no effect
            // until DATABASE_VERSION reaches it.
            if (newVersion==7){
                createDashboardServiceTable(db);
            }else if (newVersion==6){
                // The ISO-8601 UTC start of the Unix epoch is saved as the master last-sync date,
                // replacing whatever date was stored before.
                BaseAppClass.getPreferences().saveMasterLastSyncDate("1970-01-01T00:00:00.000Z");
                // ADD COLUMN leaves existing rows with NULL in the new column.
                db.execSQL("ALTER TABLE " + TABLE_COMPANY + " ADD COLUMN " + KEY_CIRCLE + " TEXT ");
            }else if (newVersion==5){
                // Only files older than version 4 lack the code column here. A file already at
                // version 4 got it from the version 4 branch, and adding it again would throw.
                if (oldVersion < 4){
                    BaseAppClass.getPreferences().saveMasterLastSyncDate("1970-01-01T00:00:00.000Z");
                    db.execSQL("ALTER TABLE " + TABLE_COMPANY + " ADD COLUMN " + KEY_CODE + " TEXT ");
                }
                // SQLiteOpenHelper runs onUpgrade inside a transaction, so if one of these
                // statements throws, the whole step rolls back and the stored version stays
                // unchanged.
                db.execSQL("ALTER TABLE " + TABLE_AVAILABLE_TRIPS + " ADD COLUMN " + KEY_FARE_DETAILS + " TEXT ");
                createDashboardServiceTable(db);
            }else if (newVersion==4){
                BaseAppClass.getPreferences().saveMasterLastSyncDate("1970-01-01T00:00:00.000Z");
                db.execSQL("ALTER TABLE " + TABLE_COMPANY + " ADD COLUMN " + KEY_CODE + " TEXT ");
            }else if (newVersion==3){
                // User preferences are cleared together with the tables, so the app holds neither
                // stored data nor prefs after this upgrade.
                BaseAppClass.getPreferences().clearUserPrefs();
                // The drop has to come first because the create methods use plain CREATE TABLE,
                // which throws on a table that still exists. Every row in the dropped tables is
                // lost.
                BaseDatabaseAdapter.dropAllTables(db);
                createMasterTable(db);
                createPaymentTable(db);
                createCompanyTable(db);
                createBankMasterTable(db);
                createTransactionTable(db);
                createCitiesTable(db);
                createTripsTable(db);
                createBoardDropOffTable(db);
                createSeatsTable(db);
                createServicesTable(db);
                createSeatLayoutTable(db);
            }else if (newVersion==2){
                // Same drop and rebuild as the version 3 branch with the payment table created
                // last. The services table is not created here.
                BaseAppClass.getPreferences().clearUserPrefs();
                BaseDatabaseAdapter.dropAllTables(db);
                createMasterTable(db);
                createCompanyTable(db);
                createBankMasterTable(db);
                createTransactionTable(db);
                createCitiesTable(db);
                createTripsTable(db);
                createBoardDropOffTable(db);
                createSeatsTable(db);
                createServicesTable(db);
                createSeatLayoutTable(db);
                createPaymentTable(db);
            }

        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Overridden so that a downgrade leaves the database as it is instead of failing.

        }

        /**
         * None of the tables declares a foreign key, so the creation order has no effect on the
         * result.
         */
        private void createAllTables(SQLiteDatabase db){
            createMasterTable(db);
            createCompanyTable(db);
            createBankMasterTable(db);
            createTransactionTable(db);
            createCitiesTable(db);
            createTripsTable(db);
            createBoardDropOffTable(db);
            createSeatsTable(db);
            createServicesTable(db);
            createSeatLayoutTable(db);
            createPaymentTable(db);
            // Created here as well, so a fresh install has the services table that older files
            // only get through the version 5 or 7 upgrade branch.
            createDashboardServiceTable(db);

        }
    }
}
