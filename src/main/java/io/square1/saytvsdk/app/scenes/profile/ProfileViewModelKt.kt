package io.square1.saytvsdk.app.scenes.profile
