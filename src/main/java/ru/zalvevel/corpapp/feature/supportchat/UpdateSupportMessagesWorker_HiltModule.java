package ru.zalvevel.corpapp.feature.supportchat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public interface UpdateSupportMessagesWorker_HiltModule {
}
