/*
 * Plain data holder pairing an icon resource id with a display name and web address.
 */
package app.travel.model;

public final class TravelSite {

    public Integer icon = 0;
    public String name;
    public String url;

    public TravelSite(Integer icon,String name,String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

}
