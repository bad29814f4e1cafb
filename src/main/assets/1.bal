[
{"type": "LabelWrapper", "name": "lblimei", "left": 5, "top": 5, "width": 80, "height": 40, "text": "IMEI:"},
{"type": "EditTextWrapper", "name": "edittext1", "left": 85, "top": 5, "width": 230, "height": 40},
{"type": "LabelWrapper", "name": "lblserial", "left": 5, "top": 50, "width": 80, "height": 40, "text": "SIM info:"},
{"type": "EditTextWrapper", "name": "edittext2", "left": 85, "top": 50, "width": 230, "height": 40},
{"type": "LabelWrapper", "name": "lblmodel", "left": 5, "top": 95, "width": 80, "height": 40, "text": "Model:"},
{"type": "EditTextWrapper", "name": "edittext3", "left": 85, "top": 95, "width": 230, "height": 40},
{"type": "ButtonWrapper", "name": "button1", "left": 5, "top": 145, "width": 150, "height": 45, "text": "Get Phone Info"},
{"type": "ButtonWrapper", "name": "button2", "left": 165, "top": 145, "width": 150, "height": 45, "text": "Clear"}
]
