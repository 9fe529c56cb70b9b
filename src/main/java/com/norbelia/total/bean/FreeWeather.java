package com.norbelia.total.bean;

/**
 * Today's weather of a city; every value comes as text.
 */
public class FreeWeather {
    public String city;
    public String update_time;
    public String wea;
    /**
     * Temperatures stay text; parse them before doing any arithmetic.
     */
    public String tem;
    public String tem_day;
    public String tem_night;
    public String air;
    public String win;
    public String win_meter;
    public String win_speed;
}
