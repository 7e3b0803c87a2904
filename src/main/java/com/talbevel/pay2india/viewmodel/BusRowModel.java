/*
 * Holds one bus service listing as a plain bean: route, fare, seat, timing, flag and trip values,
 * each with a getter and setter, most of them kept as strings. It extends BaseObservable so a
 * data-binding layout can show it, but only setAvailableSeats sends a change notification; every
 * other setter just stores its value. A few derived getters build display text from stored values,
 * and the time getters hand the int times to AppConstant.getTime. It implements Parcelable so it
 * can be passed between Android components: writeToParcel writes every field, and the Parcel
 * constructor reads them back in the same order, which lets CREATOR rebuild a copy with the same
 * values.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.util.AppConstant;

/**
 * Nothing here validates input, so any String field may be null and any number may be 0 until a
 * setter runs or a parcel fills it.
 */
public class BusRowModel extends BaseObservable implements Parcelable {

    private String fareDetails;
    private String busServiceId;
    private String busTypeId;
    private String cancellationPolicy;
    private String doj;
    private String destination;
    private String routeId;
    private String travels;
    private String vehicleType;
    private String totalFare;
    private int operator;
    private String source;
    private int tatkalTime;
    private int zeroCancellationTime;
    /**
     * The flags from bookable to mTicketEnabled are kept as strings, not booleans, so callers have
     * to interpret the text themselves.
     */
    private String bookable;
    private String dropPointMandatory;
    private String idProofRequired;
    private String liveTrackingAvailable;
    private String nonAC;
    private String partialCancellationAllowed;
    private String seater;
    private String selfInventory;
    private String sleeper;
    private String mTicketEnabled;
    /**
     * This double is separate from the String totalFare and price fields; no setter converts
     * between them, so each one has to be set on its own.
     */
    private double fares;
    private String classId;
    private String serviceId;
    private String classLayoutId;
    private String studId;
    private String name;
    private String currency;
    private String price;
    /**
     * Both times are ints that are only turned into text through AppConstant.getTime in the
     * formatted getters further down.
     */
    private int arrivalTime;
    private int departureTime;

    private int availableSeats;
    private int rating;
    private int totalSeats;
    private String coachType;
    private String availableFacilities;
    private String busType;
    private String acType;

    /**
     * The accessors for this group come after CREATOR; in the parcel these fields are written
     * last, except id, which is written first.
     */
    private String arrivalDate;
    private String biFromPlace;
    private String biToPlace;
    private String className;
    private String corpCode;
    private String journeyDate;
    private String journeyHours;
    private String origin;
    private String refundStatus;
    private String routeNo;
    private String seatStatus;
    private String seatsAvailable;
    private String startPoint;
    private String stuID;
    private String tripCode;
    private String viaPlaces;
    private String id;

    /**
     * Leaves every field at its default (null, 0 or 0.0); values come from the setters afterwards.
     */
    public BusRowModel() {
    }

    public String getFareDetails() {
        return fareDetails;
    }

    public void setFareDetails(String fareDetails) {
        this.fareDetails = fareDetails;
    }

    public String getBusServiceId() {
        return busServiceId;
    }

    public void setBusServiceId(String busServiceId) {
        this.busServiceId = busServiceId;
    }

    public String getBusTypeId() {
        return busTypeId;
    }

    public void setBusTypeId(String busTypeId) {
        this.busTypeId = busTypeId;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getTravels() {
        return travels;
    }

    public void setTravels(String travels) {
        this.travels = travels;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getTatkalTime() {
        return tatkalTime;
    }

    public void setTatkalTime(int tatkalTime) {
        this.tatkalTime = tatkalTime;
    }

    public int getZeroCancellationTime() {
        return zeroCancellationTime;
    }

    public void setZeroCancellationTime(int zeroCancellationTime) {
        this.zeroCancellationTime = zeroCancellationTime;
    }

    /**
     * Returns the stored string as is, or null if it was never set. The same holds for each
     * is-prefixed getter down to ismTicketEnabled.
     */
    public String isBookable() {
        return bookable;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public String isDropPointMandatory() {
        return dropPointMandatory;
    }

    public void setDropPointMandatory(String dropPointMandatory) {
        this.dropPointMandatory = dropPointMandatory;
    }

    public String isIdProofRequired() {
        return idProofRequired;
    }

    public void setIdProofRequired(String idProofRequired) {
        this.idProofRequired = idProofRequired;
    }

    public String isLiveTrackingAvailable() {
        return liveTrackingAvailable;
    }

    public void setLiveTrackingAvailable(String liveTrackingAvailable) {
        this.liveTrackingAvailable = liveTrackingAvailable;
    }

    public String isNonAC() {
        return nonAC;
    }

    public void setNonAC(String nonAC) {
        this.nonAC = nonAC;
    }

    public String isPartialCancellationAllowed() {
        return partialCancellationAllowed;
    }

    public void setPartialCancellationAllowed(String partialCancellationAllowed) {
        this.partialCancellationAllowed = partialCancellationAllowed;
    }

    public String isSeater() {
        return seater;
    }

    public void setSeater(String seater) {
        this.seater = seater;
    }

    public String isSelfInventory() {
        return selfInventory;
    }

    public void setSelfInventory(String selfInventory) {
        this.selfInventory = selfInventory;
    }

    public String isSleeper() {
        return sleeper;
    }

    public void setSleeper(String sleeper) {
        this.sleeper = sleeper;
    }

    public String ismTicketEnabled() {
        return mTicketEnabled;
    }

    public void setmTicketEnabled(String mTicketEnabled) {
        this.mTicketEnabled = mTicketEnabled;
    }

    public double getFares() {
        return fares;
    }

    public void setFares(double fares) {
        this.fares = fares;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getClassLayoutId() {
        return classLayoutId;
    }

    public void setClassLayoutId(String classLayoutId) {
        this.classLayoutId = classLayoutId;
    }

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(int arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(int departureTime) {
        this.departureTime = departureTime;
    }

    @Bindable
    public int getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
        // notifyChange tells listeners that every property may have changed, not just this one, so
        // bound views also re-read getAvailableSeatsLabel and any other getter they use. Without
        // this call, a count set after binding would not appear on screen.
        notifyChange();
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // Like most setters here, this one does not notify listeners, so a bound view shows the
        // new value only after a later notifyChange, for example from setAvailableSeats.
        this.rating = rating;
    }

    public int getTotalSeats() {
        return totalSeats;
    }

    public void setTotalSeats(int totalSeats) {
        this.totalSeats = totalSeats;
    }

    public String getCoachType() {
        return coachType;
    }

    public void setCoachType(String coachType) {
        this.coachType = coachType;
    }

    public String getAcType() {
        return acType;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setAcType(String acType) {
        this.acType = acType;
    }

    public String getAvailableFacilities() {
        return getBusType();
    }

    public void setAvailableFacilities(String availableFacilities) {
        this.availableFacilities = availableFacilities;
    }

    /**
     * Builds display text from the int seat count; for example, 12 gives "12 Seats left" and 0
     * gives "0 Seats left".
     */
    public String getAvailableSeatsLabel() {
        return this.getAvailableSeats() + " Seats left";
    }

    /**
     * Passes the int arrivalTime unchanged to AppConstant.getTime and returns its text, so the
     * unit and format are whatever that helper uses; a time that was never set passes 0.
     */
    public String getFormattedArrivalTime() {
        return AppConstant.getTime(this.getArrivalTime());
    }

    /**
     * Works the same way as the arrival version, using departureTime.
     */
    public String getFormattedDepartureTime() {
        return AppConstant.getTime(this.getDepartureTime());
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. A parcel stores no field names,
     * so each read has to match the write at the same position in both type and order. A field
     * added to one method without a matching entry at the same spot in the other shifts every
     * later value into the wrong field. No notifyChange runs, and the new object starts with no
     * listeners.
     */
    protected BusRowModel(Parcel in) {
        // readString gives null wherever writeString wrote null, so unset strings stay null after
        // the round trip.
        id = in.readString();
        acType = in.readString();
        busServiceId = in.readString();
        busType = in.readString();
        busTypeId = in.readString();
        cancellationPolicy = in.readString();
        doj = in.readString();
        destination = in.readString();
        name = in.readString();
        currency = in.readString();
        price = in.readString();
        routeId = in.readString();
        travels = in.readString();
        vehicleType = in.readString();
        totalFare = in.readString();
        source = in.readString();
        coachType = in.readString();
        availableFacilities = in.readString();
        fareDetails = in.readString();
        // The sequence switches from strings to ints here; reading a string slot as an int would
        // throw off every value after it.
        arrivalTime = in.readInt();
        operator = in.readInt();
        tatkalTime = in.readInt();
        availableSeats = in.readInt();
        zeroCancellationTime = in.readInt();
        nonAC = in.readString();
        partialCancellationAllowed = in.readString();
        seater = in.readString();
        selfInventory = in.readString();
        // fares is the only double in the sequence, read between selfInventory and sleeper just as
        // it is written.
        fares = in.readDouble();
        sleeper = in.readString();
        mTicketEnabled = in.readString();
        bookable = in.readString();
        dropPointMandatory = in.readString();
        liveTrackingAvailable = in.readString();
        idProofRequired = in.readString();
        // rating, totalSeats and departureTime come as three ints in a row, matching their
        // position in writeToParcel.
        rating = in.readInt();
        totalSeats = in.readInt();
        departureTime = in.readInt();
        classId = in.readString();
        serviceId = in.readString();
        classLayoutId = in.readString();
        studId = in.readString();
        // The final block, arrivalDate through viaPlaces, mirrors the tail of writeToParcel one
        // string at a time.
        arrivalDate = in.readString();
        biFromPlace = in.readString();
        biToPlace = in.readString();
        className = in.readString();
        corpCode = in.readString();
        journeyDate = in.readString();
        journeyHours = in.readString();
        origin = in.readString();
        refundStatus = in.readString();
        routeNo = in.readString();
        seatStatus = in.readString();
        seatsAvailable = in.readString();
        startPoint = in.readString();
        stuID = in.readString();
        tripCode = in.readString();
        viaPlaces = in.readString();
    }

    /**
     * Returns 0 because only strings and numbers are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, one value each, in exactly the order the Parcel constructor reads them.
     * flags is not used, and no listener state from BaseObservable goes into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(acType);
        dest.writeString(busServiceId);
        dest.writeString(busType);
        dest.writeString(busTypeId);
        dest.writeString(cancellationPolicy);
        dest.writeString(doj);
        dest.writeString(destination);
        dest.writeString(name);
        dest.writeString(currency);
        dest.writeString(price);
        dest.writeString(routeId);
        dest.writeString(travels);
        dest.writeString(vehicleType);
        dest.writeString(totalFare);
        dest.writeString(source);
        dest.writeString(coachType);
        dest.writeString(availableFacilities);
        dest.writeString(fareDetails);
        // The int block starts here; its order has to stay the same as the readInt calls in the
        // constructor.
        dest.writeInt(arrivalTime);
        dest.writeInt(operator);
        dest.writeInt(tatkalTime);
        dest.writeInt(availableSeats);
        dest.writeInt(zeroCancellationTime);
        dest.writeString(nonAC);
        dest.writeString(partialCancellationAllowed);
        dest.writeString(seater);
        dest.writeString(selfInventory);
        // Written with writeDouble so the fractional part of fares survives the round trip.
        dest.writeDouble(fares);
        dest.writeString(sleeper);
        dest.writeString(mTicketEnabled);
        dest.writeString(bookable);
        dest.writeString(dropPointMandatory);
        dest.writeString(liveTrackingAvailable);
        dest.writeString(idProofRequired);
        dest.writeInt(rating);
        dest.writeInt(totalSeats);
        dest.writeInt(departureTime);
        dest.writeString(classId);
        dest.writeString(serviceId);
        dest.writeString(classLayoutId);
        dest.writeString(studId);
        dest.writeString(arrivalDate);
        dest.writeString(biFromPlace);
        dest.writeString(biToPlace);
        dest.writeString(className);
        dest.writeString(corpCode);
        dest.writeString(journeyDate);
        dest.writeString(journeyHours);
        dest.writeString(origin);
        dest.writeString(refundStatus);
        dest.writeString(routeNo);
        dest.writeString(seatStatus);
        dest.writeString(seatsAvailable);
        dest.writeString(startPoint);
        dest.writeString(stuID);
        dest.writeString(tripCode);
        dest.writeString(viaPlaces);
    }

    /**
     * Android finds this public static CREATOR field by name when it reads a BusRowModel out of a
     * Parcel, such as one held in a Bundle; createFromParcel passes the work to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BusRowModel> CREATOR = new Parcelable.Creator<BusRowModel>() {
        @Override
        public BusRowModel createFromParcel(Parcel in) {
            return new BusRowModel(in);
        }

        @Override
        public BusRowModel[] newArray(int size) {
            return new BusRowModel[size];
        }
    };

    /**
     * Stored as text with no parsing, and separate from the int arrivalTime used by
     * getFormattedArrivalTime.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getBiFromPlace() {
        return biFromPlace;
    }

    public void setBiFromPlace(String biFromPlace) {
        this.biFromPlace = biFromPlace;
    }

    public String getBiToPlace() {
        return biToPlace;
    }

    public void setBiToPlace(String biToPlace) {
        this.biToPlace = biToPlace;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getJourneyHours() {
        return journeyHours;
    }

    public void setJourneyHours(String journeyHours) {
        this.journeyHours = journeyHours;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    /**
     * This String is kept apart from the int availableSeats: setting one never changes the other,
     * and only the int drives the seat label and change notifications.
     */
    public String getSeatsAvailable() {
        return seatsAvailable;
    }

    public void setSeatsAvailable(String seatsAvailable) {
        this.seatsAvailable = seatsAvailable;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getStuID() {
        return stuID;
    }

    /**
     * stuID and studId are two separate fields, each with its own accessors and parcel slot.
     */
    public void setStuID(String stuID) {
        this.stuID = stuID;
    }

    public String getTripCode() {
        return tripCode;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public String getViaPlaces() {
        return viaPlaces;
    }

    public void setViaPlaces(String viaPlaces) {
        this.viaPlaces = viaPlaces;
    }
}
