// Stand-in for the BBPOS reader library's over-the-air update controller
// (com.stripe.bbpos.bbdevice.ota, the outside library that puts firmware and settings updates on a
// BBPOS reader). A device part is not rebuilt: this plain stand-in only lets the SDK's object graph
// hold one, since no reader update is run in this build.
package com.stripe.bbpos.bbdevice.ota

class BBDeviceOTAController
