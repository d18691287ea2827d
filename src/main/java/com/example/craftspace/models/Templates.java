/*
 * Maps a JSON object whose keys are category labels to one Integer per label, so Gson can read and
 * write it field by field. Each field carries @Expose and a @SerializedName that gives the exact,
 * case-sensitive key, including labels with spaces, ampersands or a leading digit that are not
 * legal Java names. The values are only stored and returned. No method checks, combines or
 * defaults them, so every getter yields whatever the last parse or setter left, which is null for
 * a key the JSON never had.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson builds it through the implicit no-argument one and
 * then fills the fields by reflection. A field whose key is missing from the input stays null.
 * When Gson serializes with its default settings, it leaves null fields out of the output, so an
 * object built from partial JSON writes back only the keys it had.
 */
public class Templates {
    @Expose
    @SerializedName("Basic")
    private Integer basic;

    @Expose
    @SerializedName("Barber")
    private Integer barber;

    @Expose
    @SerializedName("Invitations")
    private Integer invitations;

    @Expose
    @SerializedName("BlackFriday")
    private Integer blackFriday;

    @Expose
    @SerializedName("BusinessCards")
    private Integer businessCards;

    @Expose
    @SerializedName("Flyers")
    private Integer flyers;

    @Expose
    @SerializedName("Vintage")
    private Integer vintage;

    @Expose
    @SerializedName("Abstract")
    private Integer _abstract;

    @Expose
    @SerializedName("Doodle")
    private Integer doodle;

    @Expose
    @SerializedName("Geometry")
    private Integer geometry;

    @Expose
    @SerializedName("Heart")
    private Integer heart;

    @Expose
    @SerializedName("Colorful")
    private Integer colorful;

    @Expose
    @SerializedName("Watercolor")
    private Integer watercolor;

    @Expose
    @SerializedName("Rounded")
    private Integer rounded;

    @Expose
    @SerializedName("Iconic")
    private Integer iconic;

    /**
     * The key contains spaces and an ampersand, so the input must match it character for
     * character, as in "Black & White": 3. A key written as BlackWhite or Black and White would
     * not bind, and the field would stay null.
     */
    @Expose
    @SerializedName("Black & White")
    private Integer blackWhite;

    @Expose
    @SerializedName("Cartoon")
    private Integer cartoon;

    @Expose
    @SerializedName("Letter")
    private Integer letter;

    @Expose
    @SerializedName("NewYear")
    private Integer newYear;

    @Expose
    @SerializedName("Christmas")
    private Integer christmas;

    /**
     * A Java identifier cannot begin with a digit, so the key 3d Logos maps to _3dLogos. The
     * lower-case d is part of the key, so 3D Logos in the input would leave this field null.
     */
    @Expose
    @SerializedName("3d Logos")
    private Integer _3dLogos;

    @Expose
    @SerializedName("Alphanumeric")
    private Integer alphanumeric;

    @Expose
    @SerializedName("Art")
    private Integer art;

    @Expose
    @SerializedName("Esports")
    private Integer esports;

    @Expose
    @SerializedName("Jewellery")
    private Integer jewellery;

    @Expose
    @SerializedName("Real Estate")
    private Integer realEstate;

    @Expose
    @SerializedName("Advertising")
    private Integer advertising;

    @Expose
    @SerializedName("Beach")
    private Integer beach;

    @Expose
    @SerializedName("Creative")
    private Integer creative;

    @Expose
    @SerializedName("Fashion")
    private Integer fashion;

    @Expose
    @SerializedName("Organic")
    private Integer organic;

    @Expose
    @SerializedName("Technology")
    private Integer technology;

    @Expose
    @SerializedName("Agriculture")
    private Integer agriculture;

    /**
     * Ampersand keys such as Animals & Birds, Food & Drink, Health & Fitness, Law & Attorney and
     * Security & Investigation lose the symbol and the spaces in their field names. Searching the
     * code for the JSON label therefore finds only the annotation, not the field or its accessors.
     */
    @Expose
    @SerializedName("Animals & Birds")
    private Integer animalsBirds;

    @Expose
    @SerializedName("Architecture")
    private Integer architecture;

    @Expose
    @SerializedName("Birthday")
    private Integer birthday;

    @Expose
    @SerializedName("Business")
    private Integer business;

    @Expose
    @SerializedName("Cars")
    private Integer cars;

    @Expose
    @SerializedName("Cooking")
    private Integer cooking;

    @Expose
    @SerializedName("Ecommerce")
    private Integer ecommerce;

    @Expose
    @SerializedName("Education")
    private Integer education;

    @Expose
    @SerializedName("Food & Drink")
    private Integer foodDrink;

    @Expose
    @SerializedName("Games")
    private Integer games;

    @Expose
    @SerializedName("Halloween")
    private Integer halloween;

    @Expose
    @SerializedName("Handwriting")
    private Integer handwriting;

    @Expose
    @SerializedName("Health & Fitness")
    private Integer healthFitness;

    @Expose
    @SerializedName("Law & Attorney")
    private Integer lawAttorney;

    /**
     * Key matching is case-sensitive: LifeStyle with a capital S binds here, and Lifestyle in the
     * input would be ignored.
     */
    @Expose
    @SerializedName("LifeStyle")
    private Integer lifeStyle;

    @Expose
    @SerializedName("Makeup")
    private Integer makeup;

    @Expose
    @SerializedName("Medical")
    private Integer medical;

    @Expose
    @SerializedName("Music")
    private Integer music;

    /**
     * The same rule applies here: only OverLays with a capital L binds, so Overlays leaves the
     * field null.
     */
    @Expose
    @SerializedName("OverLays")
    private Integer overLays;

    @Expose
    @SerializedName("Photography")
    private Integer photography;

    @Expose
    @SerializedName("Religious")
    private Integer religious;

    @Expose
    @SerializedName("Security & Investigation")
    private Integer securityInvestigation;

    @Expose
    @SerializedName("Sports")
    private Integer sports;

    @Expose
    @SerializedName("Travel")
    private Integer travel;

    @Expose
    @SerializedName("Badges")
    private Integer badges;

    /**
     * Each getter returns the stored Integer as is, with no default. Assigning the result to an
     * int, or doing arithmetic on it, unboxes it and throws NullPointerException when the key was
     * absent, so a caller that needs a number should test for null first.
     */
    public Integer getBasic() {
        return basic;
    }

    public Integer getBarber() {
        return barber;
    }

    public Integer getInvitations() {
        return invitations;
    }

    public Integer getBlackFriday() {
        return blackFriday;
    }

    public Integer getBusinessCards() {
        return businessCards;
    }

    public Integer getFlyers() {
        return flyers;
    }

    public Integer getVintage() {
        return vintage;
    }

    /**
     * This accessor drops the underscore. Code that looks the value up by accessor name uses
     * getAbstract, while Gson, which reads fields directly, binds it through the Abstract key.
     */
    public Integer getAbstract() {
        return _abstract;
    }

    public Integer getDoodle() {
        return doodle;
    }

    public Integer getGeometry() {
        return geometry;
    }

    public Integer getHeart() {
        return heart;
    }

    public Integer getColorful() {
        return colorful;
    }

    public Integer getWatercolor() {
        return watercolor;
    }

    public Integer getRounded() {
        return rounded;
    }

    public Integer getIconic() {
        return iconic;
    }

    public Integer getBlackWhite() {
        return blackWhite;
    }

    public Integer getCartoon() {
        return cartoon;
    }

    public Integer getLetter() {
        return letter;
    }

    public Integer getNewYear() {
        return newYear;
    }

    public Integer getChristmas() {
        return christmas;
    }

    /**
     * The digit comes right after get because the field name cannot start with one. The method
     * returns the value bound from the 3d Logos key.
     */
    public Integer get3dLogos() {
        return _3dLogos;
    }

    public Integer getAlphanumeric() {
        return alphanumeric;
    }

    public Integer getArt() {
        return art;
    }

    public Integer getEsports() {
        return esports;
    }

    public Integer getJewellery() {
        return jewellery;
    }

    public Integer getRealEstate() {
        return realEstate;
    }

    public Integer getAdvertising() {
        return advertising;
    }

    public Integer getBeach() {
        return beach;
    }

    public Integer getCreative() {
        return creative;
    }

    public Integer getFashion() {
        return fashion;
    }

    public Integer getOrganic() {
        return organic;
    }

    public Integer getTechnology() {
        return technology;
    }

    public Integer getAgriculture() {
        return agriculture;
    }

    public Integer getAnimalsBirds() {
        return animalsBirds;
    }

    public Integer getArchitecture() {
        return architecture;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public Integer getBusiness() {
        return business;
    }

    public Integer getCars() {
        return cars;
    }

    public Integer getCooking() {
        return cooking;
    }

    public Integer getEcommerce() {
        return ecommerce;
    }

    public Integer getEducation() {
        return education;
    }

    public Integer getFoodDrink() {
        return foodDrink;
    }

    public Integer getGames() {
        return games;
    }

    public Integer getHalloween() {
        return halloween;
    }

    public Integer getHandwriting() {
        return handwriting;
    }

    public Integer getHealthFitness() {
        return healthFitness;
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

    public Integer getMedical() {
        return medical;
    }

    public Integer getMusic() {
        return music;
    }

    public Integer getOverLays() {
        return overLays;
    }

    public Integer getPhotography() {
        return photography;
    }

    public Integer getReligious() {
        return religious;
    }

    public Integer getSecurityInvestigation() {
        return securityInvestigation;
    }

    public Integer getSports() {
        return sports;
    }

    public Integer getTravel() {
        return travel;
    }

    public Integer getBadges() {
        return badges;
    }

    /**
     * Setters store the given reference without checks. Null is accepted and removes the key from
     * default Gson output, and zero or negative values are kept as given.
     */
    public void setBasic(Integer basic) {
        this.basic = basic;
    }

    public void setBarber(Integer barber) {
        this.barber = barber;
    }

    public void setInvitations(Integer invitations) {
        this.invitations = invitations;
    }

    public void setBlackFriday(Integer blackFriday) {
        this.blackFriday = blackFriday;
    }

    public void setBusinessCards(Integer businessCards) {
        this.businessCards = businessCards;
    }

    public void setFlyers(Integer flyers) {
        this.flyers = flyers;
    }

    public void setVintage(Integer vintage) {
        this.vintage = vintage;
    }

    /**
     * The parameter is also named _abstract, so this._abstract is needed to reach the field
     * instead of reassigning the parameter.
     */
    public void setAbstract(Integer _abstract) {
        this._abstract = _abstract;
    }

    public void setDoodle(Integer doodle) {
        this.doodle = doodle;
    }

    public void setGeometry(Integer geometry) {
        this.geometry = geometry;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public void setColorful(Integer colorful) {
        this.colorful = colorful;
    }

    public void setWatercolor(Integer watercolor) {
        this.watercolor = watercolor;
    }

    public void setRounded(Integer rounded) {
        this.rounded = rounded;
    }

    public void setIconic(Integer iconic) {
        this.iconic = iconic;
    }

    public void setBlackWhite(Integer blackWhite) {
        this.blackWhite = blackWhite;
    }

    public void setCartoon(Integer cartoon) {
        this.cartoon = cartoon;
    }

    public void setLetter(Integer letter) {
        this.letter = letter;
    }

    public void setNewYear(Integer newYear) {
        this.newYear = newYear;
    }

    public void setChristmas(Integer christmas) {
        this.christmas = christmas;
    }

    /**
     * This setter fills the field that serializes under the 3d Logos key.
     */
    public void set3dLogos(Integer _3dLogos) {
        this._3dLogos = _3dLogos;
    }

    public void setAlphanumeric(Integer alphanumeric) {
        this.alphanumeric = alphanumeric;
    }

    public void setArt(Integer art) {
        this.art = art;
    }

    public void setEsports(Integer esports) {
        this.esports = esports;
    }

    public void setJewellery(Integer jewellery) {
        this.jewellery = jewellery;
    }

    public void setRealEstate(Integer realEstate) {
        this.realEstate = realEstate;
    }

    public void setAdvertising(Integer advertising) {
        this.advertising = advertising;
    }

    public void setBeach(Integer beach) {
        this.beach = beach;
    }

    public void setCreative(Integer creative) {
        this.creative = creative;
    }

    public void setFashion(Integer fashion) {
        this.fashion = fashion;
    }

    public void setOrganic(Integer organic) {
        this.organic = organic;
    }

    public void setTechnology(Integer technology) {
        this.technology = technology;
    }

    public void setAgriculture(Integer agriculture) {
        this.agriculture = agriculture;
    }

    public void setAnimalsBirds(Integer animalsBirds) {
        this.animalsBirds = animalsBirds;
    }

    public void setArchitecture(Integer architecture) {
        this.architecture = architecture;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public void setBusiness(Integer business) {
        this.business = business;
    }

    public void setCars(Integer cars) {
        this.cars = cars;
    }

    public void setCooking(Integer cooking) {
        this.cooking = cooking;
    }

    public void setEcommerce(Integer ecommerce) {
        this.ecommerce = ecommerce;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setFoodDrink(Integer foodDrink) {
        this.foodDrink = foodDrink;
    }

    public void setGames(Integer games) {
        this.games = games;
    }

    public void setHalloween(Integer halloween) {
        this.halloween = halloween;
    }

    public void setHandwriting(Integer handwriting) {
        this.handwriting = handwriting;
    }

    public void setHealthFitness(Integer healthFitness) {
        this.healthFitness = healthFitness;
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

    public void setMedical(Integer medical) {
        this.medical = medical;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public void setOverLays(Integer overLays) {
        this.overLays = overLays;
    }

    public void setPhotography(Integer photography) {
        this.photography = photography;
    }

    public void setReligious(Integer religious) {
        this.religious = religious;
    }

    public void setSecurityInvestigation(Integer securityInvestigation) {
        this.securityInvestigation = securityInvestigation;
    }

    public void setSports(Integer sports) {
        this.sports = sports;
    }

    public void setTravel(Integer travel) {
        this.travel = travel;
    }

    public void setBadges(Integer badges) {
        this.badges = badges;
    }
}
