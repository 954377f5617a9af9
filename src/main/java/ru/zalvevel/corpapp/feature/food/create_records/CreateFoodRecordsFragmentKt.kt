package ru.zalvevel.corpapp.feature.food.create_records
