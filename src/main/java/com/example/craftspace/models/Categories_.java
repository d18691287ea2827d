/*
 * Holds one JSON object whose keys are category labels plus a few offer-related keys, and Gson
 * reads each key into a boxed Integer field through its @SerializedName mapping. Every field has a
 * plain getter and setter with no checks or conversion, so the object is a passive container that
 * Gson fills and callers read. The fields are Integer rather than int, so any key missing from the
 * JSON leaves its field null. Unboxing such a value into an int throws NullPointerException.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the implicit no-arg one, which Gson can call before
 * it assigns the fields by reflection.
 */
public class Categories_ {

    @SerializedName("Abstract")
    @Expose
    private Integer _abstract;
    @SerializedName("Alphanumeric")
    @Expose
    private Integer alphanumeric;
    /**
     * JSON keys here contain spaces and ampersands that cannot appear in Java identifiers, so
     * "Animals & Birds" maps to animalsBirds; the annotation string must match the key exactly,
     * including case and spacing, or the field stays null.
     */
    @SerializedName("Animals & Birds")
    @Expose
    private Integer animalsBirds;
    @SerializedName("Architecture")
    @Expose
    private Integer architecture;
    @SerializedName("Art")
    @Expose
    private Integer art;
    /**
     * "BackGround" and "BackGrounds7.0" are separate keys held in separate fields; a value under
     * one is never copied into the other.
     */
    @SerializedName("BackGround")
    @Expose
    private Integer backGround;
    /**
     * A dot cannot appear in an identifier, so "BackGrounds7.0" is held in backGrounds70 while the
     * annotation keeps the dotted key.
     */
    @SerializedName("BackGrounds7.0")
    @Expose
    private Integer backGrounds70;
    @SerializedName("Barber")
    @Expose
    private Integer barber;
    @SerializedName("Basic")
    @Expose
    private Integer basic;
    @SerializedName("Beach")
    @Expose
    private Integer beach;
    @SerializedName("Birthday")
    @Expose
    private Integer birthday;
    /**
     * Same mapping rule as above: the space and ampersand of "Black & White" are dropped to give
     * blackWhite.
     */
    @SerializedName("Black & White")
    @Expose
    private Integer blackWhite;
    @SerializedName("Business")
    @Expose
    private Integer business;
    @SerializedName("Cars")
    @Expose
    private Integer cars;
    @SerializedName("Cartoon")
    @Expose
    private Integer cartoon;
    @SerializedName("Christmas")
    @Expose
    private Integer christmas;
    /**
     * "Christmas" and "Christmas2018" are distinct keys; JSON that only has one of them leaves the
     * other field null.
     */
    @SerializedName("Christmas2018")
    @Expose
    private Integer christmas2018;
    @SerializedName("Colorful")
    @Expose
    private Integer colorful;
    @SerializedName("Creative")
    @Expose
    private Integer creative;
    @SerializedName("Education")
    @Expose
    private Integer education;
    @SerializedName("Fashion")
    @Expose
    private Integer fashion;
    @SerializedName("Food & Drink")
    @Expose
    private Integer foodDrink;
    @SerializedName("Geometry")
    @Expose
    private Integer geometry;
    @SerializedName("Health & Fitness")
    @Expose
    private Integer healthFitness;
    @SerializedName("Heart")
    @Expose
    private Integer heart;
    @SerializedName("Iconic")
    @Expose
    private Integer iconic;
    /**
     * This key is read as a number, not a boolean, so a JSON true or false here does not fit the
     * Integer field and Gson reports a parse error instead of filling it.
     */
    @SerializedName("isOffer")
    @Expose
    private Integer isOffer;
    /**
     * isPercentageOffer and percentageOfOffer are independent fields; nothing in this class links
     * them, so a caller that reads one decides for itself whether the other applies.
     */
    @SerializedName("isPercentageOffer")
    @Expose
    private Integer isPercentageOffer;
    @SerializedName("Law & Attorney")
    @Expose
    private Integer lawAttorney;
    @SerializedName("LifeStyle")
    @Expose
    private Integer lifeStyle;
    @SerializedName("Makeup")
    @Expose
    private Integer makeup;
    @SerializedName("Music")
    @Expose
    private Integer music;
    /**
     * The space in "New Year" is dropped in the field name; the year-suffixed variants below
     * follow the same pattern with their own fields.
     */
    @SerializedName("New Year")
    @Expose
    private Integer newYear;
    @SerializedName("New Year2019")
    @Expose
    private Integer newYear2019;
    @SerializedName("New Year2020")
    @Expose
    private Integer newYear2020;
    @SerializedName("OverLays")
    @Expose
    private Integer overLays;
    /**
     * Mirrors the BackGround pair: the dot in "OverLays7.0" is removed to form overLays70.
     */
    @SerializedName("OverLays7.0")
    @Expose
    private Integer overLays70;
    /**
     * Any Integer is accepted here, so values outside 0 to 100 or negative numbers pass through
     * unchanged.
     */
    @SerializedName("percentageOfOffer")
    @Expose
    private Integer percentageOfOffer;
    @SerializedName("Real Estate")
    @Expose
    private Integer realEstate;
    @SerializedName("Sports")
    @Expose
    private Integer sports;
    @SerializedName("Watercolor")
    @Expose
    private Integer watercolor;

    /**
     * Getters return the stored Integer reference as is, so a null from an absent key reaches the
     * caller; compare values with equals or unbox them after a null check, because == on Integer
     * compares references outside the small cached range of -128 to 127.
     */
    public Integer getAbstract() {
        return _abstract;
    }

    public Integer getAlphanumeric() {
        return alphanumeric;
    }

    public Integer getAnimalsBirds() {
        return animalsBirds;
    }

    public Integer getArchitecture() {
        return architecture;
    }

    public Integer getArt() {
        return art;
    }

    public Integer getBackGround() {
        return backGround;
    }

    public Integer getBackGrounds70() {
        return backGrounds70;
    }

    public Integer getBarber() {
        return barber;
    }

    public Integer getBasic() {
        return basic;
    }

    public Integer getBeach() {
        return beach;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public Integer getBlackWhite() {
        return blackWhite;
    }

    public Integer getBusiness() {
        return business;
    }

    public Integer getCars() {
        return cars;
    }

    public Integer getCartoon() {
        return cartoon;
    }

    public Integer getChristmas() {
        return christmas;
    }

    public Integer getChristmas2018() {
        return christmas2018;
    }

    public Integer getColorful() {
        return colorful;
    }

    public Integer getCreative() {
        return creative;
    }

    public Integer getEducation() {
        return education;
    }

    public Integer getFashion() {
        return fashion;
    }

    public Integer getFoodDrink() {
        return foodDrink;
    }

    public Integer getGeometry() {
        return geometry;
    }

    public Integer getHealthFitness() {
        return healthFitness;
    }

    public Integer getHeart() {
        return heart;
    }

    public Integer getIconic() {
        return iconic;
    }

    /**
     * Returns the raw number, or null if the key was absent; which values count as an offer is for
     * the caller to decide.
     */
    public Integer getIsOffer() {
        return isOffer;
    }

    public Integer getIsPercentageOffer() {
        return isPercentageOffer;
    }

    public Integer getLawAttorney() {
        return lawAttorney;
    }

    public Integer getLifeStyle() {
        return lifeStyle;
    }

    public Integer getMakeup() {
        return makeup;
    }

    public Integer getMusic() {
        return music;
    }

    public Integer getNewYear() {
        return newYear;
    }

    public Integer getNewYear2019() {
        return newYear2019;
    }

    public Integer getNewYear2020() {
        return newYear2020;
    }

    public Integer getOverLays() {
        return overLays;
    }

    public Integer getOverLays70() {
        return overLays70;
    }

    /**
     * Needs a null check before any arithmetic, since unboxing an absent value throws
     * NullPointerException.
     */
    public Integer getPercentageOfOffer() {
        return percentageOfOffer;
    }

    public Integer getRealEstate() {
        return realEstate;
    }

    public Integer getSports() {
        return sports;
    }

    public Integer getWatercolor() {
        return watercolor;
    }

    /**
     * Setters store the argument without validation and accept null; with Gson's default settings,
     * a null field is left out when the object is serialized again.
     */
    public void setAbstract(Integer _abstract) {
        this._abstract = _abstract;
    }

    public void setAlphanumeric(Integer alphanumeric) {
        this.alphanumeric = alphanumeric;
    }

    public void setAnimalsBirds(Integer animalsBirds) {
        this.animalsBirds = animalsBirds;
    }

    public void setArchitecture(Integer architecture) {
        this.architecture = architecture;
    }

    public void setArt(Integer art) {
        this.art = art;
    }

    public void setBackGround(Integer backGround) {
        this.backGround = backGround;
    }

    public void setBackGrounds70(Integer backGrounds70) {
        this.backGrounds70 = backGrounds70;
    }

    public void setBarber(Integer barber) {
        this.barber = barber;
    }

    public void setBasic(Integer basic) {
        this.basic = basic;
    }

    public void setBeach(Integer beach) {
        this.beach = beach;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public void setBlackWhite(Integer blackWhite) {
        this.blackWhite = blackWhite;
    }

    public void setBusiness(Integer business) {
        this.business = business;
    }

    public void setCars(Integer cars) {
        this.cars = cars;
    }

    public void setCartoon(Integer cartoon) {
        this.cartoon = cartoon;
    }

    public void setChristmas(Integer christmas) {
        this.christmas = christmas;
    }

    public void setChristmas2018(Integer christmas2018) {
        this.christmas2018 = christmas2018;
    }

    public void setColorful(Integer colorful) {
        this.colorful = colorful;
    }

    public void setCreative(Integer creative) {
        this.creative = creative;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setFashion(Integer fashion) {
        this.fashion = fashion;
    }

    public void setFoodDrink(Integer foodDrink) {
        this.foodDrink = foodDrink;
    }

    public void setGeometry(Integer geometry) {
        this.geometry = geometry;
    }

    public void setHealthFitness(Integer healthFitness) {
        this.healthFitness = healthFitness;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public void setIconic(Integer iconic) {
        this.iconic = iconic;
    }

    /**
     * No range or flag check is made, so any Integer, including negatives, is stored.
     */
    public void setIsOffer(Integer isOffer) {
        this.isOffer = isOffer;
    }

    public void setIsPercentageOffer(Integer isPercentageOffer) {
        this.isPercentageOffer = isPercentageOffer;
    }

    public void setLawAttorney(Integer lawAttorney) {
        this.lawAttorney = lawAttorney;
    }

    public void setLifeStyle(Integer lifeStyle) {
        this.lifeStyle = lifeStyle;
    }

    public void setMakeup(Integer makeup) {
        this.makeup = makeup;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setNewYear(Integer newYear) {
        this.newYear = newYear;
    }

    public void setNewYear2019(Integer newYear2019) {
        this.newYear2019 = newYear2019;
    }

    public void setNewYear2020(Integer newYear2020) {
        this.newYear2020 = newYear2020;
    }

    public void setOverLays(Integer overLays) {
        this.overLays = overLays;
    }

    public void setOverLays70(Integer overLays70) {
        this.overLays70 = overLays70;
    }

    public void setPercentageOfOffer(Integer percentageOfOffer) {
        this.percentageOfOffer = percentageOfOffer;
    }

    public void setRealEstate(Integer realEstate) {
        this.realEstate = realEstate;
    }

    public void setSports(Integer sports) {
        this.sports = sports;
    }

    /**
     * Like every other setter in this class, this one overwrites the field with no checks; there
     * is no bulk reset, so clearing all counts means calling each setter with null.
     */
    public void setWatercolor(Integer watercolor) {
        this.watercolor = watercolor;
    }

}
