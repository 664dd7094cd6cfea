/*
 * Holds one shown ad's ecpm as the ad core reports it: three id strings and a boxed Double ecpm,
 * all fixed at construction. Because the ecpm is a Double object, it can be null, and unboxing it
 * then throws.
 */
package unnamed;

/**
 * The ecpm of a shown ad, as the ad core reports it.
 */
public class AdEcpmInfo {
    public final String adId;
    public final String sourceId;
    public final String snowflakeId;
    public final Double ecpm;

    public AdEcpmInfo(String adId, String sourceId, String snowflakeId, Double ecpm) {
        this.adId = adId;
        this.sourceId = sourceId;
        this.snowflakeId = snowflakeId;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSnowflakeId() {
        return snowflakeId;
    }

    public Double getEcpm() {
        return ecpm;
    }
}
