/*
 * Holds one immutable set of engine and fuel readings: nine double values, a protocol type and
 * three integer codes. The constructor takes a bitmask saying which arguments were supplied and
 * stores zero for each field whose bit is clear, so a missing reading cannot be told apart from a
 * real zero. equals, hashCode and toString each cover all thirteen fields, so two instances built
 * with different masks but the same resulting values are equal.
 */
package unnamed;

import android.annotation.SuppressLint;

@SerialModel
@SuppressLint({"UnsafeOptInUsageError"})
public final class BaseSpnData {
    // Single companion instance, created once by the static initializer when the class loads.
    public static final BaseSpnDataCompanion Companion;
    public final int deft;
    public final int dm1;
    public final double eol;
    public final double clutchLevel;
    public final double engineTemp;
    public final int fmi;
    public final double fuelLevel;
    public final double fuelLevel2;
    public final double fuelRate;
    public final double fuelTemp;
    public final int protocolType;
    public final double oilTemp;
    public final double waterInFuel;

    static {
        Companion = new BaseSpnDataCompanion();
    }

    // Bits of seen1 map to fields in the order of the checks: 0x1 protocolType, 0x2 engineTemp
    // from eCT, 0x4 fuelTemp from fTmp, 0x8 oilTemp from oTmp, 0x10 eol, 0x20 clutchLevel from cL,
    // 0x40 waterInFuel from wFL, 0x80 fuelLevel, 0x100 fuelLevel2, 0x200 fuelRate, 0x400 deft,
    // 0x800 dm1, 0x1000 fmi. For example, seen1 = 0x3 keeps protocolType and eCT and zeroes the
    // other eleven fields even when their arguments are non-zero. Bits above 0x1000 are ignored.
    public BaseSpnData(int seen1, int protocolType, double eCT, double fTmp, double oTmp, double eOL, double cL, double wFL, double fuelLevel, double fuelLevel2, double fuelRate, int dEFT, int dM1, int fMI) {
        super();
        if((seen1 & 1) == 0) {
            this.protocolType = 0;
        }
        else {
            this.protocolType = protocolType;
        }
        if((seen1 & 2) == 0) {
            this.engineTemp = 0;
        }
        else {
            this.engineTemp = eCT;
        }
        if((seen1 & 4) == 0) {
            this.fuelTemp = 0;
        }
        else {
            this.fuelTemp = fTmp;
        }
        if((seen1 & 8) == 0) {
            this.oilTemp = 0;
        }
        else {
            this.oilTemp = oTmp;
        }
        if((seen1 & 16) == 0) {
            this.eol = 0;
        }
        else {
            this.eol = eOL;
        }
        if((seen1 & 0x20) == 0) {
            this.clutchLevel = 0;
        }
        else {
            this.clutchLevel = cL;
        }
        if((seen1 & 0x40) == 0) {
            this.waterInFuel = 0;
        }
        else {
            this.waterInFuel = wFL;
        }
        if((seen1 & 0x80) == 0) {
            this.fuelLevel = 0;
        }
        else {
            this.fuelLevel = fuelLevel;
        }
        if((seen1 & 0x100) == 0) {
            this.fuelLevel2 = 0;
        }
        else {
            this.fuelLevel2 = fuelLevel2;
        }
        if((seen1 & 0x200) == 0) {
            this.fuelRate = 0;
        }
        else {
            this.fuelRate = fuelRate;
        }
        if((seen1 & 0x400) == 0) {
            this.deft = 0;
        }
        else {
            this.deft = dEFT;
        }
        if((seen1 & 0x800) == 0) {
            this.dm1 = 0;
        }
        else {
            this.dm1 = dM1;
        }
        if((seen1 & 0x1000) == 0) {
            this.fmi = 0;
            return;
        }
        this.fmi = fMI;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BaseSpnData)) {
            return false;
        }
        if(this.protocolType != ((BaseSpnData)other).protocolType) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the doubleToLongBits values that hashCode uses, so equal objects hash
        // alike.
        if(Double.compare(this.engineTemp, ((BaseSpnData)other).engineTemp) != 0) {
            return false;
        }
        if(Double.compare(this.fuelTemp, ((BaseSpnData)other).fuelTemp) != 0) {
            return false;
        }
        if(Double.compare(this.oilTemp, ((BaseSpnData)other).oilTemp) != 0) {
            return false;
        }
        if(Double.compare(this.eol, ((BaseSpnData)other).eol) != 0) {
            return false;
        }
        if(Double.compare(this.clutchLevel, ((BaseSpnData)other).clutchLevel) != 0) {
            return false;
        }
        if(Double.compare(this.waterInFuel, ((BaseSpnData)other).waterInFuel) != 0) {
            return false;
        }
        if(Double.compare(this.fuelLevel, ((BaseSpnData)other).fuelLevel) != 0) {
            return false;
        }
        if(Double.compare(this.fuelLevel2, ((BaseSpnData)other).fuelLevel2) != 0) {
            return false;
        }
        if(Double.compare(this.fuelRate, ((BaseSpnData)other).fuelRate) != 0) {
            return false;
        }
        if(this.deft != ((BaseSpnData)other).deft) {
            return false;
        }
        if(this.dm1 != ((BaseSpnData)other).dm1) {
            return false;
        }
        return this.fmi == ((BaseSpnData)other).fmi;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over the fields in the same order as equals. Each double
        // is reduced to an int by XORing the high and low halves of its bit pattern, so 0.0
        // contributes 0 while -0.0 contributes 0x80000000.
        int result = this.protocolType * 31;
        long engineTempBits = Double.doubleToLongBits(this.engineTemp);
        long fuelTempBits = Double.doubleToLongBits(this.fuelTemp);
        long oilTempBits = Double.doubleToLongBits(this.oilTemp);
        long eolBits = Double.doubleToLongBits(this.eol);
        long clutchLevelBits = Double.doubleToLongBits(this.clutchLevel);
        long waterInFuelBits = Double.doubleToLongBits(this.waterInFuel);
        long fuelLevelBits = Double.doubleToLongBits(this.fuelLevel);
        long fuelLevel2Bits = Double.doubleToLongBits(this.fuelLevel2);
        long fuelRateBits = Double.doubleToLongBits(this.fuelRate);
        return (((((((((((result + (int) (engineTempBits ^ engineTempBits >>> 32)) * 31
                + (int) (fuelTempBits ^ fuelTempBits >>> 32)) * 31
                + (int) (oilTempBits ^ oilTempBits >>> 32)) * 31
                + (int) (eolBits ^ eolBits >>> 32)) * 31
                + (int) (clutchLevelBits ^ clutchLevelBits >>> 32)) * 31
                + (int) (waterInFuelBits ^ waterInFuelBits >>> 32)) * 31
                + (int) (fuelLevelBits ^ fuelLevelBits >>> 32)) * 31
                + (int) (fuelLevel2Bits ^ fuelLevel2Bits >>> 32)) * 31
                + (int) (fuelRateBits ^ fuelRateBits >>> 32)) * 31 + this.deft) * 31 + this.dm1) * 31 + this.fmi;
    }

    @Override
    public String toString() {
        // It uses short labels rather than field names (ECT for engineTemp, FTmp for fuelTemp,
        // OTmp for oilTemp, EOL, CL for clutchLevel, WFL for waterInFuel, DEFT, DM1, FMI) and the
        // prefix BaseSpn, so log text does not match the field names one for one.
        return "BaseSpn(protocolType=" + this.protocolType + ", ECT=" + this.engineTemp + ", FTmp=" + this.fuelTemp + ", OTmp=" + this.oilTemp + ", EOL=" + this.eol + ", CL=" + this.clutchLevel + ", WFL=" + this.waterInFuel + ", fuelLevel=" + this.fuelLevel + ", fuelLevel2=" + this.fuelLevel2 + ", fuelRate=" + this.fuelRate + ", DEFT=" + this.deft + ", DM1=" + this.dm1 + ", FMI=" + this.fmi + ")";
    }
}
