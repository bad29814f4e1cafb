[
{"type": "ImageViewWrapper", "name": "imageview1", "left": 130, "top": 5, "width": 60, "height": 60, "image": "info.png"},
{"type": "LabelWrapper", "name": "lblmain", "left": 5, "top": 70, "width": 310, "height": 80, "text": "Order the network (NCK) unlock code of your ZTE phone: check the price, read your phone's info, order, then find your code under Code Done."},
{"type": "ButtonWrapper", "name": "btncheckpricestatus", "left": 5, "top": 155, "width": 310, "height": 40, "text": "Check Price/Status"},
{"type": "LabelWrapper", "name": "lbldelivery", "left": 5, "top": 200, "width": 310, "height": 60}
]
