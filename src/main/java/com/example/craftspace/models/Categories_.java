package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

/**
 * Holds one boxed Integer per key. Every field starts as null and nothing here supplies a default,
 * so unboxing any getter result to int throws a NullPointerException for a key that was never set.
 */
public class Categories_ {

    /**
     * The field carries a leading underscore because abstract is a reserved word in Java. The
     * annotation string keeps the plain key "Abstract".
     */
    @c_2("Abstract")
    @a_2
    private Integer _abstract;
    @c_2("Alphanumeric")
    @a_2
    private Integer alphanumeric;
    /**
     * Keys with spaces or ampersands cannot be Java identifiers, so the field name drops them;
     * "Animals & Birds" becomes animalsBirds. A field can be renamed only while its annotation
     * string stays exactly as it is, spacing and case included.
     */
    @c_2("Animals & Birds")
    @a_2
    private Integer animalsBirds;
    @c_2("Architecture")
    @a_2
    private Integer architecture;
    @c_2("Art")
    @a_2
    private Integer art;
    @c_2("BackGround")
    @a_2
    private Integer backGround;
    /**
     * A dot is not allowed in an identifier, so "BackGrounds7.0" maps to backGrounds70, and
     * "OverLays7.0" below maps to overLays70. Both are separate fields from the undotted
     * "BackGround" and "OverLays" keys.
     */
    @c_2("BackGrounds7.0")
    @a_2
    private Integer backGrounds70;
    @c_2("Barber")
    @a_2
    private Integer barber;
    @c_2("Basic")
    @a_2
    private Integer basic;
    @c_2("Beach")
    @a_2
    private Integer beach;
    @c_2("Birthday")
    @a_2
    private Integer birthday;
    @c_2("Black & White")
    @a_2
    private Integer blackWhite;
    @c_2("Business")
    @a_2
    private Integer business;
    @c_2("Cars")
    @a_2
    private Integer cars;
    @c_2("Cartoon")
    @a_2
    private Integer cartoon;
    @c_2("Christmas")
    @a_2
    private Integer christmas;
    /**
     * Dated keys such as "Christmas2018", "New Year2019" and "New Year2020" are fields apart from
     * their undated counterparts. Each further dated key needs its own field, getter and setter.
     */
    @c_2("Christmas2018")
    @a_2
    private Integer christmas2018;
    @c_2("Colorful")
    @a_2
    private Integer colorful;
    @c_2("Creative")
    @a_2
    private Integer creative;
    @c_2("Education")
    @a_2
    private Integer education;
    @c_2("Fashion")
    @a_2
    private Integer fashion;
    @c_2("Food & Drink")
    @a_2
    private Integer foodDrink;
    @c_2("Geometry")
    @a_2
    private Integer geometry;
    @c_2("Health & Fitness")
    @a_2
    private Integer healthFitness;
    @c_2("Heart")
    @a_2
    private Integer heart;
    @c_2("Iconic")
    @a_2
    private Integer iconic;
    /**
     * These three keys start in lower case while the rest are capitalised, so matching keys
     * without regard to case would not line up with the field names. They are still plain Integer
     * fields, and no link between them is enforced here.
     */
    @c_2("isOffer")
    @a_2
    private Integer isOffer;
    @c_2("isPercentageOffer")
    @a_2
    private Integer isPercentageOffer;
    @c_2("Law & Attorney")
    @a_2
    private Integer lawAttorney;
    @c_2("LifeStyle")
    @a_2
    private Integer lifeStyle;
    @c_2("Makeup")
    @a_2
    private Integer makeup;
    @c_2("Music")
    @a_2
    private Integer music;
    @c_2("New Year")
    @a_2
    private Integer newYear;
    @c_2("New Year2019")
    @a_2
    private Integer newYear2019;
    @c_2("New Year2020")
    @a_2
    private Integer newYear2020;
    @c_2("OverLays")
    @a_2
    private Integer overLays;
    @c_2("OverLays7.0")
    @a_2
    private Integer overLays70;
    @c_2("percentageOfOffer")
    @a_2
    private Integer percentageOfOffer;
    @c_2("Real Estate")
    @a_2
    private Integer realEstate;
    @c_2("Sports")
    @a_2
    private Integer sports;
    @c_2("Watercolor")
    @a_2
    private Integer watercolor;

    /**
     * getAbstract and setAbstract drop the underscore of the field they read and write.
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

    public void setWatercolor(Integer watercolor) {
        this.watercolor = watercolor;
    }

}
