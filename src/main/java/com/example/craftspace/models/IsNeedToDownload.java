/*
 * Maps a JSON object of category names to one nullable Boolean flag per category, which Gson fills
 * by matching each field's serialized name against the object's keys. Each of the 27 fields is a
 * wrapper Boolean, so a key missing from the JSON leaves its field null rather than false, and
 * keys not listed here are skipped. The getters and setters only read and write the fields, with
 * no defaults or checks, so callers decide how null is treated.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsNeedToDownload {

    /**
     * The leading underscore is needed because abstract is a Java keyword; the serialized name
     * still ties the field to the plain "Abstract" key.
     */
    @SerializedName("Abstract")
    @Expose
    private Boolean _abstract;

    @SerializedName("Alphanumeric")
    @Expose
    private Boolean alphanumeric;

    /**
     * Serialized names must match the JSON keys character for character, including spaces and the
     * ampersand, so "Animals & Birds" fills this field while "Animals and Birds" or "animals &
     * birds" would leave it null.
     */
    @SerializedName("Animals & Birds")
    @Expose
    private Boolean animalsBirds;

    @SerializedName("Architecture")
    @Expose
    private Boolean architecture;

    @SerializedName("Art")
    @Expose
    private Boolean art;

    /**
     * The capital G is part of the key; a JSON key spelled "Background" would not match, and this
     * field would stay null.
     */
    @SerializedName("BackGround")
    @Expose
    private Boolean backGround;

    @SerializedName("Barber")
    @Expose
    private Boolean barber;

    @SerializedName("Beach")
    @Expose
    private Boolean beach;

    @SerializedName("Birthday")
    @Expose
    private Boolean birthday;

    @SerializedName("Black & White")
    @Expose
    private Boolean blackWhite;

    @SerializedName("Business")
    @Expose
    private Boolean business;

    @SerializedName("Cartoon")
    @Expose
    private Boolean cartoon;

    @SerializedName("Christmas")
    @Expose
    private Boolean christmas;

    @SerializedName("Colorful")
    @Expose
    private Boolean colorful;

    @SerializedName("Creative")
    @Expose
    private Boolean creative;

    @SerializedName("Education")
    @Expose
    private Boolean education;

    @SerializedName("Fashion")
    @Expose
    private Boolean fashion;

    @SerializedName("Food & Drink")
    @Expose
    private Boolean foodDrink;

    @SerializedName("Health & Fitness")
    @Expose
    private Boolean healthFitness;

    @SerializedName("Heart")
    @Expose
    private Boolean heart;

    @SerializedName("Iconic")
    @Expose
    private Boolean iconic;

    @SerializedName("Law & Attorney")
    @Expose
    private Boolean lawAttorney;

    @SerializedName("LifeStyle")
    @Expose
    private Boolean lifeStyle;

    @SerializedName("Makeup")
    @Expose
    private Boolean makeup;

    @SerializedName("New Year")
    @Expose
    private Boolean newYear;

    /**
     * As with BackGround, the internal capital in "OverLays" must appear in the JSON exactly as
     * written.
     */
    @SerializedName("OverLays")
    @Expose
    private Boolean overLays;

    @SerializedName("Sports")
    @Expose
    private Boolean sports;

    /**
     * Returns null when the "Abstract" key was absent or null in the JSON, and assigning that to a
     * primitive boolean throws a NullPointerException, so a check such as Boolean.TRUE.equals(...)
     * is needed before unboxing; the same holds for every getter in this class.
     */
    public Boolean getAbstract() {
        return _abstract;
    }

    /**
     * Setters accept null, and with Gson's default settings a null field is left out when the
     * object is serialized.
     */
    public void setAbstract(Boolean _abstract) {
        this._abstract = _abstract;
    }

    public Boolean getAlphanumeric() {
        return alphanumeric;
    }

    public void setAlphanumeric(Boolean alphanumeric) {
        this.alphanumeric = alphanumeric;
    }

    public Boolean getAnimalsBirds() {
        return animalsBirds;
    }

    public void setAnimalsBirds(Boolean animalsBirds) {
        this.animalsBirds = animalsBirds;
    }

    public Boolean getArchitecture() {
        return architecture;
    }

    public void setArchitecture(Boolean architecture) {
        this.architecture = architecture;
    }

    public Boolean getArt() {
        return art;
    }

    public void setArt(Boolean art) {
        this.art = art;
    }

    public Boolean getBackGround() {
        return backGround;
    }

    public void setBackGround(Boolean backGround) {
        this.backGround = backGround;
    }

    public Boolean getBarber() {
        return barber;
    }

    public void setBarber(Boolean barber) {
        this.barber = barber;
    }

    public Boolean getBeach() {
        return beach;
    }

    public void setBeach(Boolean beach) {
        this.beach = beach;
    }

    public Boolean getBirthday() {
        return birthday;
    }

    public void setBirthday(Boolean birthday) {
        this.birthday = birthday;
    }

    public Boolean getBlackWhite() {
        return blackWhite;
    }

    public void setBlackWhite(Boolean blackWhite) {
        this.blackWhite = blackWhite;
    }

    public Boolean getBusiness() {
        return business;
    }

    public void setBusiness(Boolean business) {
        this.business = business;
    }

    public Boolean getCartoon() {
        return cartoon;
    }

    public void setCartoon(Boolean cartoon) {
        this.cartoon = cartoon;
    }

    public Boolean getChristmas() {
        return christmas;
    }

    public void setChristmas(Boolean christmas) {
        this.christmas = christmas;
    }

    public Boolean getColorful() {
        return colorful;
    }

    public void setColorful(Boolean colorful) {
        this.colorful = colorful;
    }

    public Boolean getCreative() {
        return creative;
    }

    public void setCreative(Boolean creative) {
        this.creative = creative;
    }

    public Boolean getEducation() {
        return education;
    }

    public void setEducation(Boolean education) {
        this.education = education;
    }

    public Boolean getFashion() {
        return fashion;
    }

    public void setFashion(Boolean fashion) {
        this.fashion = fashion;
    }

    public Boolean getFoodDrink() {
        return foodDrink;
    }

    public void setFoodDrink(Boolean foodDrink) {
        this.foodDrink = foodDrink;
    }

    public Boolean getHealthFitness() {
        return healthFitness;
    }

    public void setHealthFitness(Boolean healthFitness) {
        this.healthFitness = healthFitness;
    }

    public Boolean getHeart() {
        return heart;
    }

    public void setHeart(Boolean heart) {
        this.heart = heart;
    }

    public Boolean getIconic() {
        return iconic;
    }

    public void setIconic(Boolean iconic) {
        this.iconic = iconic;
    }

    public Boolean getLawAttorney() {
        return lawAttorney;
    }

    public void setLawAttorney(Boolean lawAttorney) {
        this.lawAttorney = lawAttorney;
    }

    public Boolean getLifeStyle() {
        return lifeStyle;
    }

    public void setLifeStyle(Boolean lifeStyle) {
        this.lifeStyle = lifeStyle;
    }

    public Boolean getMakeup() {
        return makeup;
    }

    public void setMakeup(Boolean makeup) {
        this.makeup = makeup;
    }

    public Boolean getNewYear() {
        return newYear;
    }

    public void setNewYear(Boolean newYear) {
        this.newYear = newYear;
    }

    public Boolean getOverLays() {
        return overLays;
    }

    public void setOverLays(Boolean overLays) {
        this.overLays = overLays;
    }

    /**
     * Sports is the last of the 27 flags; adding a category means adding a field whose serialized
     * name equals the new JSON key, plus its getter and setter.
     */
    public Boolean getSports() {
        return sports;
    }

    public void setSports(Boolean sports) {
        this.sports = sports;
    }

}
