/*
 * Carries one ad event for the stats report as public fields with getters and no setters, so code
 * fills it by assigning the fields. price is a primitive that reads 0.0 when never set, while
 * hasPrice is a Boolean that reads null. Only hasPrice can tell an absent price from a price of
 * zero.
 */
package unnamed;

import java.util.Map;

/**
 * One ad event as the stats report tells it.
 */
public class AdInfo {
    public String eventId;
    public String adId;
    public String placementId;
    public String operate;
    public String adType;
    public String resourceType;
    public String adn;
    public Boolean hasPrice;
    public double price;
    public String unionType;
    public String thirdSdkVersion;
    public String firstChannel;
    public String secondChannel;
    /**
     * Not created here, so it stays null until something assigns it.
     */
    public Map<String, Object> extras;

    public String getEventId() {
        return eventId;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOperate() {
        return operate;
    }

    public String getAdType() {
        return adType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getAdn() {
        return adn;
    }

    public Boolean getHasPrice() {
        return hasPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getThirdSdkVersion() {
        return thirdSdkVersion;
    }

    public String getFirstChannel() {
        return firstChannel;
    }

    public String getSecondChannel() {
        return secondChannel;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
