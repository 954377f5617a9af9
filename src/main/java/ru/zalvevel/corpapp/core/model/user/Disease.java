package ru.zalvevel.corpapp.core.model.user;

import serialization.JsonName;

public enum Disease {
    /**
     * The wire value keeps the hyphen and mixed case exactly: "Covid-19".
     */
    @JsonName("Covid-19") COVID_19
}
