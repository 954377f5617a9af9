package ru.zalvevel.slp.util
