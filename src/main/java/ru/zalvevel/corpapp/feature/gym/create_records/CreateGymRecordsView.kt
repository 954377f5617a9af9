package ru.zalvevel.corpapp.feature.gym.create_records

// ktlint-disable no-empty-file
