package ru.zalvevel.slp.ui
